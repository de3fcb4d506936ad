/*
 * Wraps a single default stroke color for borders in a data class.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SyralinBorderColor(
    val strokeDefault: Color
)
