/*
 * Groups the icon, title and value colors that one component reads together.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class IconTitleValueSwitchColor(
    val iconColor: Color,
    val titleColor: Color,
    val valueColor: Color
)
