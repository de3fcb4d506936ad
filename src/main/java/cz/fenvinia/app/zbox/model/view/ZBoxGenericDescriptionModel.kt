/*
 * Holds one locker's Bluetooth peripheral, locker id, names, free-slot total and reservation
 * count, with checks over those counts.
 */
package cz.fenvinia.app.zbox.model.view

import com.welie.blessed.BluetoothPeripheral

data class ZBoxGenericDescriptionModel(
    val bluetoothPeripheral: BluetoothPeripheral,
    val lockerId: Long,
    val friendlyName: String,
    val humanReadableAddress: String,
    val totalFreeSlots: Int,
    val slotSizeCapacity: List<*>,
    val availableReservationCount: Int,
) {
    /**
     * Zero or negative counts make hasFreeSlots and hasAvailableReservations false, while
     * hasSingleReservation is true only for exactly one.
     */
    fun hasFreeSlots() = totalFreeSlots > 0
    fun hasSingleReservation() = availableReservationCount == 1
    fun hasAvailableReservations() = availableReservationCount > 0
}
