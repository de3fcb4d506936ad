/*
 * Bundles consent update entries with the device, country and language they go with.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileUpdateCountryConsentInput(
    val deviceId: String,
    val country: String,
    val language: String,
    val consents: List<ProfileUpdateCountryConsentData>
)
