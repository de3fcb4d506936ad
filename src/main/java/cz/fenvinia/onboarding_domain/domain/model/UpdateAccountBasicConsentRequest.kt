/*
 * Groups country, language and device ID with the list of account consent updates to apply.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class UpdateAccountBasicConsentRequest(
    val country: String,
    val language: String,
    val deviceId: String,
    val consent: List<AccountUpdateConsent>,
)
