/*
 * Describes one slot of a box layout as a sealed type with five fixed variants, each supplying its
 * string resources, shortcut text and drawable. Callers create a slot through fromName, saying
 * whether it is active or shares a row or column with the active one, and read its color from
 * getSlotColor during composition.
 */
package cz.fenvinia.core_ui.zbox.zbox

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.theme.component_color.getAppColors
import java.util.Locale

sealed class ZBoxSlot protected constructor(
    val isActive: Boolean,
    private val isOnTheSameRowOrColumnAsActive: Boolean,
    @StringRes val slotName: Int,
    @StringRes val slotDescription: Int,
    @StringRes val slotDimensions: Int,
    val slotNameShortcut: String,
    @DrawableRes val slotNameShortcutDrawableRes: Int,
    private var applyPaddingReduction: Boolean = false
) {

    @Composable
    fun getSlotColor(highlighted: Boolean = false): Color {
        // Branches run in order, so highlighted overrides isActive and reuses the
        // same-row-or-column color.
        return when {
            highlighted -> MaterialTheme.getAppColors().zboxLayoutColor.isOnTheSameRowOrColumnAsActive
            isActive -> MaterialTheme.getAppColors().zboxLayoutColor.defaultBoxColor
            isOnTheSameRowOrColumnAsActive -> MaterialTheme.getAppColors().zboxLayoutColor.isOnTheSameRowOrColumnAsActive
            else -> MaterialTheme.getAppColors().zboxLayoutColor.inActiveBoxColor
        }
    }

    companion object {
        fun fromName(
            name: String,
            isActive: Boolean = false,
            isOnTheSameRowOrColumnAsActive: Boolean = false
        ): ZBoxSlot? {
            // Case is ignored, so "L" and "l" both give a large slot; any other text, even an
            // empty one, gives null.
            return when (name.lowercase(Locale.ROOT)) {
                "c" -> ZBoxSlotCompact(isActive, isOnTheSameRowOrColumnAsActive)
                "x" -> ZBoxSlotExtraSmall(isActive, isOnTheSameRowOrColumnAsActive)
                "s" -> ZBoxSlotSmall(isActive, isOnTheSameRowOrColumnAsActive)
                "m" -> ZBoxSlotMedium(isActive, isOnTheSameRowOrColumnAsActive)
                "l" -> ZBoxSlotLarge(isActive, isOnTheSameRowOrColumnAsActive)
                else -> null
            }
        }
    }
}
