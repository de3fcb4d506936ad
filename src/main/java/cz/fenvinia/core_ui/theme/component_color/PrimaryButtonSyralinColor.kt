/*
 * Holds the primary button's colours for each state, kept in SyralinColorPalette.primaryButton;
 * none has a default, so every theme must supply all seven.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class PrimaryButtonSyralinColor(
    val backgroundColor: Color,
    val backgroundPressedColor: Color,
    val backgroundDisabledColor: Color,
    val backgroundLoadingColor: Color,
    val contentColor: Color,
    val contentDisabledColor: Color,
    val iconLoadingColor: Color
)
