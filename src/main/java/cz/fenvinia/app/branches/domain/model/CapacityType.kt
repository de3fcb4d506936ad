package cz.fenvinia.app.branches.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * UNKNOWN keeps the -1 defaults for both title and text color.
 */
enum class CapacityType(
    @StringRes private val title: Int = -1,
    @ColorRes private val textColor: Int = -1
) {
    EMPTY(2131951766, 2131035200),
    STILL_AVAILABLE(2131951768, 2131035202),
    FREE(2131951767, 2131035201),
    UNKNOWN;

    fun getTitle() = title
    fun getTextColor() = textColor
}
