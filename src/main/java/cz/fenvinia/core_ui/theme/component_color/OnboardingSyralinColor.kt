/*
 * Pairs the background and bookmark colors of onboarding into one value.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class OnboardingSyralinColor(
    val backgroundColor: Color,
    val bookmarkColor: Color,
)
