/*
 * Groups three progress bar colors; instances compare equal when all three match.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class ProgressBarSyralinColor(
    val progressColor: Color,
    val backgroundColor: Color,
    val remainingSteps: Color
)
