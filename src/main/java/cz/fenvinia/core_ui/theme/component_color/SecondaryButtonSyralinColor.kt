/*
 * Holds secondary button colors; the pressed, loading and icon loading colors are private, so
 * nothing outside the class can read them, yet they still count in equality and copy.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class SecondaryButtonSyralinColor(
    val backgroundColor: Color,
    private val backgroundPressedColor: Color,
    val backgroundDisabledColor: Color,
    private val backgroundLoadingColor: Color,
    val contentColor: Color,
    val textDisabledColor: Color,
    private val iconLoadingColor: Color,
)
