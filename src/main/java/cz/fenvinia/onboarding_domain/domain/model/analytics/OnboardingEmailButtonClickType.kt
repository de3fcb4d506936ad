/*
 * Which email-step button was clicked, sent with OnboardingEmailBuClick.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

enum class OnboardingEmailButtonClickType {
    INBOX,
    CODE
}
