/*
 * Holds the composable content for the onboarding notification step. It gets its view model
 * through Hilt and draws the screen inside a theme without navigation components.
 */
package cz.fenvinia.onboarding_presentation.notification

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import cz.fenvinia.core_ui.components.StatusBar
import cz.fenvinia.core_ui.theme.ThemeWithoutNavigationComponent
import cz.fenvinia.core_ui.theme.component_color.darkMode
import cz.fenvinia.onboarding_presentation.notification.compose.OnboardingEnabledNotificationScreen

val onboardingLambda: @Composable () -> Unit = {
    val viewModel = hiltViewModel<OnboardingEnabledNotificationViewModel>()
    ThemeWithoutNavigationComponent {
        // Whether status bar content is dark comes from the theme's dark-mode flag.
        StatusBar(isContentDark = MaterialTheme.darkMode.isDarkModeEnabled())
        // Confirm and "no thanks" both finish the onboarding flow in the same way, and all other
        // screen events go to onEvent.
        OnboardingEnabledNotificationScreen(
            notifyActivityOnConfirmClick = { viewModel.notifyActivityOnboardingFlowFinished() },
            notifyActivityOnNoThanksClick = { viewModel.notifyActivityOnboardingFlowFinished() },
            onEvent = viewModel::onEvent,
        )
    }
}
