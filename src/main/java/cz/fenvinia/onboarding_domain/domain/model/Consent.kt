package cz.fenvinia.onboarding_domain.domain.model

/**
 * Label and analytics names are List<Any>, so their elements need casting before use.
 */
data class Consent(
    val order: Int,
    val type: String,
    val label: List<Any>,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val analyticsConsentModeNames: List<Any>
)
