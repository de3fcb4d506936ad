/*
 * The welcome screen's only event, a press on its continue button.
 */
package cz.fenvinia.onboarding_presentation.welcome

sealed interface OnboardingWelcomeEvent {
    data object ContinueButtonClicked : OnboardingWelcomeEvent
}
