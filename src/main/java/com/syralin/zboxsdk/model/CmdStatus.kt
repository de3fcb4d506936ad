/*
 * Status codes reported for a command, which CommandEventMapper matches by value. 1 means success,
 * and the negative codes are errors or intermediate states.
 */
package com.syralin.zboxsdk.model

enum class CmdStatus(val value: Int) {
    OPERATION_NOCODE(0),
    OPERATION_SUCCESSFUL(1),
    SHIPMENT_INVALID(-1),
    TOKEN_INVALID(-2),
    STATE_INVALID(-3),
    OPERATION_TIMEOUT(-4),
    LOCKER_NONOPERABLE(-6),
    DEVICE_ERROR(-7),
    IN_SERVICE_MODE(-8),
    SLOT_OPENED(-11),
    SLOT_OPEN_FAILED(-12),
    OPERATION_IN_PROGRESS(-13),
    TOKEN_EXPIRED(-14),
    TOKEN_PIN_ERROR(-15),
    UNKNOWN_ERROR(-127),
}
