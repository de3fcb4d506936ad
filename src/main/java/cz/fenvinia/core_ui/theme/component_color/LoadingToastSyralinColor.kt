/*
 * Groups the background, icon and text colors of a loading toast into one value.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class LoadingToastSyralinColor(
    val backgroundColor: Color,
    val iconColor: Color,
    val textColor: Color
)
