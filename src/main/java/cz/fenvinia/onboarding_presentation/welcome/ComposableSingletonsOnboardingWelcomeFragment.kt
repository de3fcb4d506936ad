/*
 * Holds one shared composable lambda that draws OnboardingWelcomeScreen with no arguments, so
 * every use reuses the same instance.
 */
package cz.fenvinia.onboarding_presentation.welcome

import androidx.compose.runtime.Composable
import cz.fenvinia.onboarding_presentation.welcome.compose.OnboardingWelcomeScreen

object ComposableSingletonsOnboardingWelcomeFragment {
  /**
   * Screen content shown by OnboardingWelcomeFragment.
   */
  val `welcomeLambda`: @Composable () -> Unit = {
      OnboardingWelcomeScreen()
  }
}
