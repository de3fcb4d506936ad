/*
 * Consent list paired with a forceCollectConsents flag, which consentsByCountry can narrow.
 */
package cz.fenvinia.onboarding_domain.domain.model.consent

data class AccountsGetBasicConsentsModel(
    val forceCollectConsents: Boolean,
    val consents: List<AccountsConsentModel>
)
