package cz.fenvinia.onboarding_presentation.email_verification.compose

import androidx.compose.runtime.Composable

// Holds the composable lambda that renders the email verification screen with a sample address
object ComposableSingletonsOnboardingEmailVerificationScreenKt {
    @Composable
    private fun emailVerificationContent() {
        OnboardingEmailVerificationScreen("sample.user@example.com")
    }

    /**
     * Held on a singleton object, so every read shares one lambda instance instead of allocating
     * anew.
     */
    private var emailVerificationLambda: @Composable () -> Unit = { emailVerificationContent() }
}
