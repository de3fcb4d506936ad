package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

/**
 * The icon color is readable (the recent recipients' clear icon); the others are private.
 */
data class SearchBarSyralinColor(
    val iconColor: Color,
    private val typingTextColor: Color,
    private val backgroundColor: Color,
    private val textLabelColor: Color
)
