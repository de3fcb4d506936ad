/*
 * Defines the closed set of inputs the verification-code screen sends to its view model's onEvent,
 * so a when over them can be exhaustive. Each event carries only what its step needs, such as the
 * typed code with its button kind, a reCAPTCHA token or error, or a snackbar message.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingEmailButtonClickType

sealed interface OnboardingEmailVerificationCodeEvent {
    data class VerifyEmail(
        val code: String,
        val verificationType: OnboardingEmailButtonClickType
    ) : OnboardingEmailVerificationCodeEvent

    data object ResendButtonClicked : OnboardingEmailVerificationCodeEvent

    data class ShowSnackbar(val message: Message) : OnboardingEmailVerificationCodeEvent

    data class HasNotificationEnabled(val enabled: Boolean) : OnboardingEmailVerificationCodeEvent

    data object RecaptchaDismiss : OnboardingEmailVerificationCodeEvent

    data object StopAndSendOnboardingTimerAnalytics : OnboardingEmailVerificationCodeEvent

    /**
     * The fragment sends this on every recomposition while the code, hash and expiry arguments are
     * all non-empty, so handling it must tolerate repeats.
     */
    data class StoreVerifyCode(val verifyCode: String) : OnboardingEmailVerificationCodeEvent

    /**
     * Sent once when the screen enters composition, with the email from the arguments.
     */
    data class StoreEmail(val email: String) : OnboardingEmailVerificationCodeEvent

    data class RecaptchaSuccess(val recaptchaToken: String) : OnboardingEmailVerificationCodeEvent

    data class RecaptchaFailure(val error: Message.Error) : OnboardingEmailVerificationCodeEvent

}
