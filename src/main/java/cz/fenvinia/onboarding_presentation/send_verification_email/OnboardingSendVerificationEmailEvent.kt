/*
 * Defines the events the send-verification-email screen reports: email entry and reset, reCAPTCHA
 * success with the email and token, failure with a displayable error, dismissal, navigating up,
 * and email validation with a success callback.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import cz.fenvinia.core.model.UiText

interface OnboardingSendVerificationEmailEvent {

  data class RecaptchaFailure(val error: UiText) : OnboardingSendVerificationEmailEvent
  data class RecaptchaSuccess(val email: String, val recaptchaToken: String) : OnboardingSendVerificationEmailEvent
  data object RecaptchaDismiss : OnboardingSendVerificationEmailEvent
  data class EmailEntry(val email: String) : OnboardingSendVerificationEmailEvent
  data object EmailEntryReset : OnboardingSendVerificationEmailEvent

  data object NavigateUp : OnboardingSendVerificationEmailEvent
  data class ValidateEmail(
    val email: String,
    val onSuccess: () -> Unit
  ) : OnboardingSendVerificationEmailEvent
}
