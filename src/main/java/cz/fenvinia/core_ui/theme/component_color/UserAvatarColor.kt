/*
 * Holds an avatar's background and text colors, compared by value.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class UserAvatarColor(
    val backgroundColor: Color,
    val textColor: Color
)
