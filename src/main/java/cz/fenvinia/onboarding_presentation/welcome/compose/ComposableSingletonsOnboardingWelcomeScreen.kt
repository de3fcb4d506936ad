package cz.fenvinia.onboarding_presentation.welcome.compose

import androidx.compose.runtime.Composable

/**
 * Idle content: loading is false and the continue callback is empty, so clicking does nothing.
 */
object ComposableSingletonsOnboardingWelcomeScreen {
  /**
   * Welcome screen content in its idle state with a no-op continue action.
   */
  val `welcomeScreenLambda`: @Composable () -> Unit = {
      OnboardingWelcomeScreenContent(
        isContinueButtonEnabled = true,
        onClick = {
        },
      )
  }
}
