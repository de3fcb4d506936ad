/*
 * Carries one consent type and whether it is granted, as an update entry.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileUpdateCountryConsentData(
    val type: String,
    val isGranted: Boolean
)
