/*
 * Wraps a list of profile consents as a single model.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileGetCountryConsentModel(
    val consents: List<ProfileConsent>
)
