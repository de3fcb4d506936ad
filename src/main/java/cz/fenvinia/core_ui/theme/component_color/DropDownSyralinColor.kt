/*
 * Holds a dropdown's border, text, icon and background colours. The focused, unfocused and
 * disabled border getters read borderSelected, borderDefault and borderDisabled on every access.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class DropDownSyralinColor(
    val borderDefault: Color,
    val borderSelected: Color,
    val borderDisabled: Color,
    val textColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
) {
    val focusedBorderColor: Color get() = borderSelected
    val unfocusedBorderColor: Color get() = borderDefault
    val disabledBorderColor: Color get() = borderDisabled
}
