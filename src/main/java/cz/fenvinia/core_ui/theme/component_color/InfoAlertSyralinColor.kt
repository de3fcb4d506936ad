/*
 * Holds an info alert's three colors; the background, icon and text getters simply return the
 * constructor fields under shorter names.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class InfoAlertSyralinColor(
    val backgroundColor: Color,
    val iconColor: Color,
    val textColor: Color
) {
    val background: Color get() = backgroundColor
    val icon: Color get() = iconColor
    val text: Color get() = textColor
}
