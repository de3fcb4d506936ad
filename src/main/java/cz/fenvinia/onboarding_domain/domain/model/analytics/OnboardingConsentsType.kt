/*
 * Consent push categories; fromValue matches names ignoring case and returns null when none
 * matches.
 */
package cz.fenvinia.onboarding_domain.domain.model.analytics

enum class OnboardingConsentsType {
    NonRelatedPush,
    RelatedPush,
    ContractPush;

    companion object {
        fun fromValue(value: String) : OnboardingConsentsType? {
            return entries.find { it.name.equals(value, true) }
        }
    }
}
