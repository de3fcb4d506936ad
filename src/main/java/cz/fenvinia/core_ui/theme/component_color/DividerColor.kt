/*
 * Wraps the single colour behind the palette's dividerColor entry; the dark palette sets it to
 * paletteColor32.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class DividerColor(
    val color: Color
)
