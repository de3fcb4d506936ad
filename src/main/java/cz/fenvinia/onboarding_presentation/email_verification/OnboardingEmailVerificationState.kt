/*
 * Immutable screen state: a loading flag, the target email, and whether resending is allowed (true
 * by default).
 */
package cz.fenvinia.onboarding_presentation.email_verification

data class OnboardingEmailVerificationState(
    val loading: Boolean = false,
    val email: String = "",
    val isSendAgainEnabled: Boolean = true,
)
