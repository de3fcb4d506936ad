/*
 * Groups a chip's border and text colours, each in a default and an active variant.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ChipSyralinColor(
    val borderDefaultColor: Color,
    val borderActiveColor: Color,
    val defaultTextColor: Color,
    val activeTextColor: Color
)
