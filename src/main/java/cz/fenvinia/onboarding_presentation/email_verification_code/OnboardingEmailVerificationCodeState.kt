/*
 * Holds the verification code screen's UI values as an immutable snapshot. The defaults describe
 * an idle, empty screen with resending enabled.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

data class OnboardingEmailVerificationCodeState(
  val loading: Boolean = false,
  val email: String = "",
  val verifyCode: String = "",
  val isSendAgainEnabled: Boolean = true,
  val hasNotificationEnabled: Boolean = false
)
