package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

/**
 * All three colors are private, yet they still count in equals and hashCode.
 */
data class ProgressBarSyralinColor(
    private val progressColor: Color,
    private val backgroundColor: Color,
    private val remainingSteps: Color
)
