/*
 * Input for country consents: device id, country and language ISO.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileGetCountryConsentsInput(
    val deviceId: String,
    val countryIso: String,
    val languageIso: String
)
