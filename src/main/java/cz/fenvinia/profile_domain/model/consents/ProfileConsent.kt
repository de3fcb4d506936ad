/*
 * Describes one consent for a country and language: its label template and linked template items,
 * whether it is granted and required, and its analytics consent mode names.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileConsent(
    val order: Int,
    val type: String,
    val labelTemplate: String,
    val isGranted: Boolean,
    val isRequired: Boolean,
    val country: String,
    val language: String,
    val analyticsConsentModeNames: List<String>,
    val templateItems: List<ProfileConsentTemplate>
)
