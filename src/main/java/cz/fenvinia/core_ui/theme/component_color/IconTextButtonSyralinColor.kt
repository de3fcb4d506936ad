/*
 * Holds one color for each button state: default, pressed and disabled.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class IconTextButtonSyralinColor(
    val defaultColor: Color,
    val pressedColor: Color,
    val disabledColor: Color
)
