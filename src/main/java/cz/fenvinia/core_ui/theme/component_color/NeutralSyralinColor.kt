package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

/**
 * The neutral colour group: primary and secondary text and the base surface.
 */
data class NeutralSyralinColor(val text: Text, val surface: Surface) {
    data class Text(val primary: Color, val secondary: Color)
    data class Surface(val base: Color)
}
