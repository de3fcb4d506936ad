/*
 * Bundles six Compose colors for a navigation tile into one data class, so two instances compare
 * equal when every color matches.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class NavigationTileSyralinColor(
    val defaultColor: Color,
    val leadingIconColor: Color,
    val titleColor: Color,
    val valueColor: Color,
    val capsColor: Color,
    val arrowIconColor: Color
)
