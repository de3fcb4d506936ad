/*
 * Holds the fill and icon colors for an error alert.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SyralinAlertColor(
    val alertFillError: Color,
    val alertIconError: Color
)
