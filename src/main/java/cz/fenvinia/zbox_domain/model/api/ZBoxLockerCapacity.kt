/*
 * Describes a locker's free space: its id, name and address, the overall free-slot count, a
 * breakdown by slot size, and how many reservations can still be made.
 */
package cz.fenvinia.zbox_domain.model.api

import cz.fenvinia.zbox_domain.model.ZBoxSlotSize

data class ZBoxLockerCapacity(
    val lockerId: Long,
    val friendlyName: String,
    val humanReadableAddress: String,
    val totalFreeSlots: Int,
    val slots: List<SlotCapacity>,
    val availableReservationCount: Int,
) {

    /**
     * Free and total slot counts for a single slot size.
     */
    data class SlotCapacity(
        val slotSize: ZBoxSlotSize,
        val freeSlots: Int,
        val totalSlots: Int,
    )
}
