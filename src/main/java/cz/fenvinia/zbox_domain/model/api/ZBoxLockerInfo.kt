/*
 * Summarises a locker by id, name, free slots and remaining reservations; the report types carry
 * lists of it as the lockers that were found.
 */
package cz.fenvinia.zbox_domain.model.api

data class ZBoxLockerInfo(
    val lockerId: Long,
    val friendlyName: String,
    val totalFreeSlots: Int,
    val availableReservationCount: Int,
)
