/*
 * Text tones kept in SyralinPaletteColor.text; every field must be supplied.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SyralinTextColor(
    val textPrimary: Color,
    val textDescription: Color,
    val textLabel: Color
)
