/*
 * Holds the app bar's background, text and icon colours; each extra property and function just
 * returns one of the three stored values.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class AppBarColor(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color
) {
    val background: Color get() = backgroundColor
    val content: Color get() = textColor

    fun background(): Color = backgroundColor
    fun content(): Color = iconColor
}
