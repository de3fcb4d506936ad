/*
 * Lists the causes of a Z-BOX shutdown. The entries carry no explicit codes, so only their name
 * and ordinal identify them, and reordering the entries changes the ordinals.
 */
package com.syralin.zboxsdk.model

/**
 * Shutdown type of Z-BOX
 */
enum class ShutdownType {
    SDC_NOCARD_PRESENT,
    SDC_MOUNT_FAILED,
    SDC_FATAL_ERROR,
    BLE_INIT_FAILED,
    BLE_ADV_FAILED,
    CFG_LOAD_FAILED,
    SIM_ID_ERROR,
    INV_ERROR,
    INV_FAILED,
    RTC_TIME_ERROR,
    KV_STORE_ERROR,
    LBCS_ERROR,
    CFG_INVALID_PKEY,
    CFG_INVALID_DKEY,
    CFG_INVALID_SKEY,
    CFG_SYNC_ERROR,
    CFG_RECONF,
    VOLTAGE_WARNING,
    VOLTAGE_ERROR,
    INV_SLOT_DOOR_WARNING,
    SYS_REBOOT_FORCE,
    SYS_REBOOT_PENDING,
    BL_UPDATE_FAILED,
    SYS_ERROR,
}
