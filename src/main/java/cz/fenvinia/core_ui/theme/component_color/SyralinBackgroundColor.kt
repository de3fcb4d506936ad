/*
 * Groups three background colors: a fill, a primary and a card.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SyralinBackgroundColor(
    val backgroundFill: Color,
    val backgroundPrimary: Color,
    val backgroundCard: Color
)
