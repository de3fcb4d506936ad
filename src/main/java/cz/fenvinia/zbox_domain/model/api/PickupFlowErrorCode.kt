/*
 * Lists the pickup flow's error codes, each with the string it carries in rawValue. As with the
 * drop-off codes, rawValue matches the name for every constant except UNKNOWN.
 */
package cz.fenvinia.zbox_domain.model.api

enum class PickupFlowErrorCode(val rawValue: String) {
    PickupZBoxNotFound("PickupZBoxNotFound"),
    PickupZBoxConnectionFailed("PickupZBoxConnectionFailed"),
    PickupSlotContainsAnotherShipment("PickupSlotContainsAnotherShipment"),
    PickupSlotNotOpened("PickupSlotNotOpened"),
    PickupSlotEmpty("PickupSlotEmpty"),
    PickupShipmentDamaged("PickupShipmentDamaged"),
    PickupGetTokenFailed("PickupGetTokenFailed"),
    PickupGetStateFailed("PickupGetStateFailed"),
    PickupSlotOpenFailed("PickupSlotOpenFailed"),
    PickupWrongZBox("PickupWrongZBox"),
    PickupTokenExpired("PickupTokenExpired"),
    PickupOther("PickupOther"),
    /**
     * PlatformOther has the same rawValue as PlatformOther in the drop-off codes, so the string
     * alone does not show which flow it came from.
     */
    PlatformOther("PlatformOther"),
    UNKNOWN("UNKNOWN__");

    companion object
}
