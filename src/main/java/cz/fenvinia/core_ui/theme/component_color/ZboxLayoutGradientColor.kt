/*
 * Holds the start and end colors of a two-color gradient.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ZboxLayoutGradientColor(
    val startColor: Color,
    val endColor: Color,
)
