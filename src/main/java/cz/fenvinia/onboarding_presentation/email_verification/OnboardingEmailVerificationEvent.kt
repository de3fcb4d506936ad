/*
 * Events sent to the email verification screen's handler: the email to store, resend and recaptcha
 * outcomes, a snackbar message and navigation requests.
 */
package cz.fenvinia.onboarding_presentation.email_verification

import cz.fenvinia.core_ui.util.Message

sealed interface OnboardingEmailVerificationEvent {
    data class StoreEmail(val email: String) : OnboardingEmailVerificationEvent

    data object ResendButtonClicked : OnboardingEmailVerificationEvent

    /**
     * Carries the token from a successful recaptcha check.
     */
    data class RecaptchaSuccess(val token: String) : OnboardingEmailVerificationEvent

    data class RecaptchaFailure(val message: Message) : OnboardingEmailVerificationEvent

    data object RecaptchaDismiss : OnboardingEmailVerificationEvent

    data class ShowSnackbar(val message: Message) : OnboardingEmailVerificationEvent

    data object NavigateUp : OnboardingEmailVerificationEvent

    data object NavigateToOpenCodeValidationScreen : OnboardingEmailVerificationEvent
}
