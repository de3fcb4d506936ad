/*
 * Holds text, icon and enabled colors for a text-with-icons element.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class TextWithIconsColor(
    val textColor: Color,
    val iconsColor: Color,
    val enabledColor: Color,
)
