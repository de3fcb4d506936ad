/*
 * Groups a checkbox's background and selector colours, each with a separate disabled variant.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class CheckboxSyralinColor(
    val backgroundColor: Color,
    val selectorColor: Color,
    val disabledBackgroundColor: Color,
    val disabledSelectorColor: Color
)
