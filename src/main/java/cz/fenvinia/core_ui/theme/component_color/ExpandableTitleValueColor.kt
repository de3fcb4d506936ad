/*
 * Groups the icon, title and value colors handed to one component as a single value.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ExpandableTitleValueColor(
    val iconColor: Color,
    val titleColor: Color,
    val valueColor: Color
)
