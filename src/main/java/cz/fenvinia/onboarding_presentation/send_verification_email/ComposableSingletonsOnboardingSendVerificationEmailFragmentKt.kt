/*
 * Holds one composable lambda that shows the add-email screen inside the app theme, so callers can
 * reuse a single instance.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import androidx.compose.runtime.Composable

import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.onboarding_presentation.send_verification_email.compose.OnboardingAddEmailScreen

object ComposableSingletonsOnboardingSendVerificationEmailFragmentKt {
  val content: @Composable () -> Unit = {
    AppTheme {
      OnboardingAddEmailScreen()
    }
  }
}
