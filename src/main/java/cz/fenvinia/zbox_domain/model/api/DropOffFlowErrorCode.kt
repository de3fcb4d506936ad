/*
 * Lists the error codes a drop-off flow can end in, each paired with the exact string it carries
 * in rawValue. For every constant except UNKNOWN, rawValue equals the constant's name. The two
 * Platform entries lack the DropOff prefix that the other entries share.
 */
package cz.fenvinia.zbox_domain.model.api

enum class DropOffFlowErrorCode(val rawValue: String) {
    DropOffZBoxNotFound("DropOffZBoxNotFound"),
    DropOffZBoxFull("DropOffZBoxFull"),
    DropOffZBoxConnectionFailed("DropOffZBoxConnectionFailed"),
    DropOffGetCapacityFailed("DropOffGetCapacityFailed"),
    DropOffChangeSizeFailed("DropOffChangeSizeFailed"),
    DropOffCreateReservationFailed("DropOffCreateReservationFailed"),
    DropOffGetStateFailed("DropOffGetStateFailed"),
    DropOffSlotOpenFailed("DropOffSlotOpenFailed"),
    DropOffSlotNotOpened("DropOffSlotNotOpened"),
    DropOffSlotDamaged("DropOffSlotDamaged"),
    DropOffCancelFailed("DropOffCancelFailed"),
    DropOffSlotContainsShipment("DropOffSlotContainsShipment"),
    DropOffCreateShipmentFailed("DropOffCreateShipmentFailed"),
    DropOffUpdateShipmentFailed("DropOffUpdateShipmentFailed"),
    DropOffGetTokenFailed("DropOffGetTokenFailed"),
    DropOffShipmentNotInserted("DropOffShipmentNotInserted"),
    DropOffTokenInvalid("DropOffTokenInvalid"),
    DropOffOther("DropOffOther"),
    PlatformOther("PlatformOther"),
    PlatformDropOffReservationLimitReached("PlatformDropOffReservationLimitReached"),
    /**
     * UNKNOWN is the only entry whose rawValue differs from its name (two trailing underscores),
     * so looking it up by name and by rawValue give different results.
     */
    UNKNOWN("UNKNOWN__");

    /**
     * The companion object is empty, but it gives extension functions on
     * DropOffFlowErrorCode.Companion a place to attach.
     */
    companion object
}
