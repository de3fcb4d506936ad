/*
 * Holds four tab menu colors; all are private, so no caller can read them, though equality still
 * compares them.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class TabControllerSyralinColor(
    private val backgroundColor: Color,
    private val selectedBackgroundMenuColor: Color,
    private val textActiveMenuColor: Color,
    private val textMenuColor: Color
)
