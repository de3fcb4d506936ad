/*
 * Pickup point details attached to a data cluster, with the response's flag fields renamed to
 * is-prefixed booleans. id is the only string that cannot be null.
 */
package cz.fenvinia.map_domain.wps.model

data class PickupPointData(
    val id: String,
    val externalId: String?,
    val exchangePointId: String?,
    val carrierId: String?,
    val carrierPickupPointId: String?,
    val name: String?,
    val place: String?,
    val isFull: Boolean,
    val isOnHoliday: Boolean,
    val isOnHolidayPickUpOrder: Boolean,
    val isOnHolidayPickUp: Boolean,
    val isOnHolidayDropOff: Boolean,
    val isClosing: Boolean,
    val isOpened: Boolean,
    val isToBeClosed: Boolean,
    val isBox: Boolean,
    val boxType: String?
)
