package cz.fenvinia.onboarding_domain.domain.model

import cz.fenvinia.core_ui.util.TextSegment

/**
 * The label is the consent text split into plain and link segments.
 */
data class Consent(
    val order: Int,
    val type: String,
    val label: List<TextSegment>,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val analyticsConsentModeNames: List<String>
)
