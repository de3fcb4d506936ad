/*
 * Icon tones of the general palette; SyralinColorPalette.accent returns iconBrand.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SyralinIconColor(
    val iconActive: Color,
    val iconSuccess: Color,
    val iconBrand: Color
)
