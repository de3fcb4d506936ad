/*
 * Groups the background, text and active colors used to draw a switch button.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SwitchButtonSyralinColor(
    val backgroundColor: Color,
    val textColor: Color,
    val activeColor: Color,
)
