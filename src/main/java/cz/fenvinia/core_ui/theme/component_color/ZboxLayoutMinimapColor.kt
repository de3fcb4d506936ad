/*
 * Holds minimap colors for active and default boxes, their borders and their backgrounds.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ZboxLayoutMinimapColor(
    val activeBoxColor: Color,
    val activeBoxBorderColor: Color,
    val defaultBoxColor: Color,
    val defaultBoxBorderColor: Color,
    val boxBackgroundColor: Color,
    val boxActiveBackgroundColor: Color,
)
