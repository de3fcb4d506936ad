/*
 * Capacity states of a slot, each paired with a string and a color resource for display.
 */
package cz.fenvinia.app.branches.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cz.fenvinia.app.R

enum class CapacityType(
    @StringRes private val title: Int = -1,
    @ColorRes private val textColor: Int = -1
) {
    EMPTY(R.string.slot_capacity_type_empty, R.color.slot_capacity_type_empty),
    STILL_AVAILABLE(R.string.slot_capacity_type_still_available, R.color.slot_capacity_type_still_available),
    FREE(R.string.slot_capacity_type_free, R.color.slot_capacity_type_free),
    /**
     * UNKNOWN keeps the -1 defaults, so its getters return -1 instead of a resource ID and must be
     * checked before resolving.
     */
    UNKNOWN;

    fun getTitle() = title
    fun getTextColor() = textColor
}
