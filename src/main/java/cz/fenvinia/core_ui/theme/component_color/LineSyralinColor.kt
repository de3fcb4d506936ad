/*
 * Wraps the single background color of a line component.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class LineSyralinColor(
    val backgroundColor: Color
)
