package cz.fenvinia.onboarding_domain.domain.model

/**
 * The label is a List<Any>, so its elements need casting before use.
 */
data class Consent(
    val order: Int,
    val type: String,
    val label: List<Any>,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val analyticsConsentModeNames: List<String>
)
