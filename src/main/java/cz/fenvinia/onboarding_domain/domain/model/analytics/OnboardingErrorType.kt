/*
 * Error category reported by the OnboardingErrors analytics event.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

enum class OnboardingErrorType {
    GENERAL,
    MAIL,
    PHONE
}
