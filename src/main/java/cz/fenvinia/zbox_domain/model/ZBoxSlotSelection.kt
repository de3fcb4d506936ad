/*
 * Pairs a slot size with its counts of free and total slots.
 */
package cz.fenvinia.zbox_domain.model

data class ZBoxSlotSelection(
    val slotSize: ZBoxSlotSize,
    val freeSlots: Int,
    val totalSlots: Int,
)
