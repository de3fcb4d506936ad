/*
 * Registration path reported with the OnboardingFinish analytics event.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

enum class OnboardingFlowType {
    NEW_REGISTRATION,
    EXISTING_REGISTRATION,
    EXISTING_REGISTRATION_WITH_MULTIPLE_PHONE_NUMBERS
}
