/*
 * A consent type with its granted state and analytics consent-mode names.
 */
package cz.fenvinia.onboarding_domain.domain.model.consent

data class AccountUpdateConsentModel(
    val type: String,
    val isGranted: Boolean,
    val analyticsConsentModeNames: List<String>
)
