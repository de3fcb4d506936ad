/*
 * Holds a locker summary with its identity, name, address, free slot total, slot capacities and
 * reservation count, plus checks on those counts.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

data class ZBoxGenericDescriptionModel(
    val lockerId: Long,
    val friendlyName: String,
    val humanReadableAddress: String,
    val totalFreeSlots: Int,
    val slotSizeCapacity: List<*>,
    val availableReservationCount: Int,
) {
    /** The slot sizes are listed once the locker has reported any. */
    val showSlotSizes: Boolean
        get() = slotSizeCapacity.isNotEmpty()

    fun hasFreeSlots(): Boolean {
        return totalFreeSlots > 0
    }

    /**
     * True only for exactly one reservation, so a count of 2 returns false.
     */
    fun hasSingleReservation(): Boolean {
        return availableReservationCount == 1
    }

    fun hasAvailableReservations(): Boolean {
        return availableReservationCount > 0
    }
}
