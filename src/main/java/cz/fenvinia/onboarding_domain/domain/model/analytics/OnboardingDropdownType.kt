/*
 * Distinguishes the two onboarding dropdowns, country and language, as enum constants.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

enum class OnboardingDropdownType {
    COUNTRY,
    LANGUAGE
}
