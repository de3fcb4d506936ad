package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

/**
 * Every color is private, so code outside this class cannot read them.
 */
data class SearchBarSyralinColor(
    private val iconColor: Color,
    private val typingTextColor: Color,
    private val backgroundColor: Color,
    private val textLabelColor: Color
)
