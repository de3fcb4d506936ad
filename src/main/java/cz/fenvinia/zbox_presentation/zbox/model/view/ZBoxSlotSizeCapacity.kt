/*
 * Describes how full one slot size is and turns that into display resources. The private
 * capacityType is derived on each read from freeSlots and totalSlots, and it supplies the status
 * title and text color. The size title, subtitle, label and image come from the ZBoxSlotSize
 * extension functions and depend only on slotSize. The class holds no state beyond its three
 * constructor values.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.fenvinia.zbox_domain.model.ZBoxSlotSize
import cz.fenvinia.zbox_presentation.R

/**
 * Represents slot size capacity for a particular slot size
 * @property slotSize: [ZBoxSlotSize]: Particular slot size represented by presented [ZBoxSlotSizeCapacity]
 * @property freeSlots: Integer: Count of free slots of given size
 * @property totalSlots: Integer: Count of total slots of given size
 */

data class ZBoxSlotSizeCapacity(
    val slotSize: ZBoxSlotSize,
    val freeSlots: Int,
    val totalSlots: Int
) {
    /**
     * EMPTY is tested first, so zero free slots is EMPTY even when totalSlots is also zero.
     * Otherwise the Int count is compared with a Double threshold: 10 total slots give 3.0, so 2
     * free is STILL_AVAILABLE and 3 free is FREE.
     */
    private val capacityType: CapacityType get() = when {
            freeSlots == 0 -> CapacityType.EMPTY
            freeSlots < totalSlots * STILL_AVAILABLE_RATIO -> CapacityType.STILL_AVAILABLE
            else -> CapacityType.FREE
        }

    val statusTextColor: Int
        @ColorRes get() = capacityType.textColor

    /**
     * Title, subtitle, label and image ignore the capacity and change only with slotSize.
     */
    @get:StringRes
    val sizeTitleRes: Int
        get() = slotSize.sizeTitleRes()

    @get:StringRes
    val sizeSubtitleRes: Int
        get() = slotSize.sizeSubtitleRes()

    @get:StringRes
    val sizeLabelRes: Int
        get() = slotSize.sizeLabelRes()

    @get:DrawableRes
    val sizeImageRes: Int
        get() = slotSize.sizeImageRes()

    @get:StringRes
    val statusTitleRes: Int
        get() = capacityType.title

    /**
     * True for any positive count, including STILL_AVAILABLE sizes; only EMPTY gives false.
     */
    val hasFreeSlots: Boolean
        get() = freeSlots > 0

    /**
     * Represents definition of particular Capacity title and given it's status title
     * when giving number of free and total available slots of particular size
     * @property EMPTY  For specific slot size when there are no free slots to be used
     * @property STILL_AVAILABLE  For specific slot size when there's still less than 30% available
     * @property FREE  For specific slot size when there's at least 30% available
     */
    private enum class CapacityType(
        @StringRes val title: Int,
        @ColorRes val textColor: Int
    ) {
        EMPTY(R.string.p0, R.color.c),
        STILL_AVAILABLE(R.string.r0, R.color.e),
        FREE(R.string.q0, R.color.d)
    }

    companion object {
        // Share of free slots below which the size is shown as only still available
        private const val STILL_AVAILABLE_RATIO = 0.3
    }
}
