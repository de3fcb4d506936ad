/*
 * Groups the colors for a Zbox layout: plain colors for boxes and the border, plus nested gradient
 * and minimap color sets.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ZboxLayoutColor(
    val inActiveBoxColor: Color,
    val isOnTheSameRowOrColumnAsActive: Color,
    val defaultBoxColor: Color,
    val zboxLayoutGradientColor: ZboxLayoutGradientColor,
    val zboxLayoutBorderColor: Color,
    val zboxLayoutMinimapColor: ZboxLayoutMinimapColor
) {
    /**
     * Shorter aliases that return the constructor properties; color returns the border color.
     */
    val gradient: ZboxLayoutGradientColor get() = zboxLayoutGradientColor
    val minimap: ZboxLayoutMinimapColor get() = zboxLayoutMinimapColor
    val color: Color get() = zboxLayoutBorderColor
}
