/*
 * Picks a label and color for a slot size from its free and total slot counts. Both getters go
 * through the same three-way capacity classification.
 */
package cz.fenvinia.app.zbox.model.view

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cz.fenvinia.app.R
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot

data class ZBoxSlotSizeCapacity(
    val slotSize: ZBoxSlot,
    val freeSlots: Int,
    val totalSlots: Int,
) {
    fun hasFreeSlots(): Boolean {
        return freeSlots > 0
    }

    private enum class CapacityType(@StringRes val title: Int, @ColorRes val textColor: Int) {
        EMPTY(R.string.slot_capacity_type_empty, cz.fenvinia.core_ui.R.color.red),
        STILL_AVAILABLE(R.string.slot_capacity_type_still_available, cz.fenvinia.core_ui.R.color.orange),
        FREE(R.string.slot_capacity_type_free, cz.fenvinia.core_ui.R.color.green),
    }

    @ColorRes
    fun getTextColor(): Int {
        return capacityType().textColor
    }

    @StringRes
    fun getTitle(): Int {
        return capacityType().title
    }

    private fun capacityType() = when {
        freeSlots == 0 -> CapacityType.EMPTY
        // Compares free slots against 30% of the total as a Double. With 10 total, 2 free is below
        // 3.0 and gives STILL_AVAILABLE, while 3 free gives FREE. A positive count with 0 total
        // slots also gives FREE.
        freeSlots < 0.3 * totalSlots -> CapacityType.STILL_AVAILABLE
        else -> CapacityType.FREE
    }
}
