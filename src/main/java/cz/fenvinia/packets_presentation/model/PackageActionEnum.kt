/*
 * Lists the actions offered for a package, each with a text and an icon resource id. Entries that
 * pass fewer arguments get -1 in place of the missing ids. Two derived flags classify entries
 * independently, so an entry may be in both, in one, or in neither.
 */
package cz.fenvinia.packets_presentation.model

import cz.fenvinia.app.R

/**
 * -1 means no resource was given, so callers should test for it before loading text or an icon.
 */
enum class PackageActionEnum(val textResourceId: Int = -1, val iconResourceId: Int = -1) {
    ARCHIVE_PACKAGE(R.string.packetList_buttons_archive),
    CONFIRM_PICKUP(R.string.packetList_buttons_confirmPickup),
    CONFIRM_DROPOFF(R.string.packetList_buttons_confirmDropoff),
    /**
     * Both ids are -1, so this entry has neither text nor icon.
     */
    EMPTY,
    REDIRECT_PACKAGE(R.string.packetList_buttons_redirect),
    PAYMENT_CARD(R.string.packetList_buttons_paymentCard, R.drawable.ic_credit_card),
    PAYMENT_COD(R.string.packetList_buttons_paymentCOD, R.drawable.ic_cash),
    PROLONG(R.string.packetList_buttons_prolong, R.drawable.ic_alarm),
    REPORT_PROBLEM(R.string.packetList_buttons_reportProblem, R.drawable.ic_warning),
    SHOW_PICK_UP_PASSWORD(R.string.packetList_buttons_showPassword, R.drawable.ic_password),
    /**
     * Shares text and icon with SHOW_PICK_UP_PASSWORD, so only the entry itself tells the pickup
     * and drop-off cases apart.
     */
    DROP_OFF_SHOW_PASSWORD(R.string.packetList_buttons_showPassword, R.drawable.ic_password),
    DROP_OFF_SHOW_TYPES(R.string.packetList_buttons_dropoffShowTypesNext),
    SHOW_DROP_OFF_PASSWORD_TYPE_POINT(R.string.packetList_buttons_dropoffAtPoint, R.drawable.delivery_type_icon_pickup_point),
    SHOW_DROP_OFF_PASSWORD_TYPE_ZBOX(R.string.packetList_buttons_dropoffAtZbox, R.drawable.delivery_type_icon_zbox_mini),
    /**
     * Same text as DROP_OFF_REOPEN_ZBOX_BLUETOOTH, but neither derived flag is true for it.
     */
    DROP_OFF_ZBOX_BLUETOOTH(R.string.packetList_buttons_reopenBluetooth),
    DROP_OFF_REOPEN_ZBOX_BLUETOOTH(R.string.packetList_buttons_reopenBluetooth),
    PICKUP_SHOW_TYPES(R.string.packetList_buttons_pickupShowTypesNext),
    PICKUP_SHOW_TYPES_REOPEN(R.string.packetList_buttons_reopenBluetooth),
    /**
     * Uses the same next-step text as PICKUP_SHOW_TYPES, not a Bluetooth-specific one.
     */
    PICKUP_OPEN_ZBOX_BLUETOOTH(R.string.packetList_buttons_pickupShowTypesNext),
    PICKUP_REOPEN_ZBOX_BLUETOOTH(R.string.packetList_buttons_reopenBluetooth),
    SHOW_PICKUP_TYPE_PINPAD_CODE(R.string.packetList_buttons_openByRemoteCode, R.drawable.ic_pinpad),
    PICKUP_TYPE_BLUETOOTH(R.string.packetList_buttons_openByBluetooth, R.drawable.ic_bluetooth),
    SHARE_PICKUP_DATA(R.string.packetList_buttons_sharePickupData, R.drawable.ic_share),
    CANCELLATION_SHIPMENT(R.string.packetList_buttons_cancellationPacket, R.drawable.ic_cancellation_shipment),
    PACKAGE_TRACKING(R.string.packetList_buttons_packageTracking, R.drawable.ic_packet_tracking),
    CLAIM_FORM(R.string.packetList_buttons_claimForm, R.drawable.ic_claim_form);

    /**
     * Only these three entries return true; PICKUP_SHOW_TYPES_REOPEN counts as a reopen action
     * even though isZboxOrBluetoothAction is false for it.
     */
    val isReopenAction
        get() = this == PICKUP_REOPEN_ZBOX_BLUETOOTH || this == DROP_OFF_REOPEN_ZBOX_BLUETOOTH || this == PICKUP_SHOW_TYPES_REOPEN

    /**
     * This is an explicit list. PICKUP_SHOW_TYPES_REOPEN, DROP_OFF_ZBOX_BLUETOOTH and
     * SHOW_PICKUP_TYPE_PINPAD_CODE are not in it, and a new entry is included only if it is added here.
     */
    val isZboxOrBluetoothAction
        get() = this == PICKUP_OPEN_ZBOX_BLUETOOTH || this == PICKUP_REOPEN_ZBOX_BLUETOOTH || this == DROP_OFF_REOPEN_ZBOX_BLUETOOTH || this == SHOW_DROP_OFF_PASSWORD_TYPE_ZBOX || this == DROP_OFF_SHOW_TYPES || this == PICKUP_SHOW_TYPES || this == PICKUP_TYPE_BLUETOOTH
}
