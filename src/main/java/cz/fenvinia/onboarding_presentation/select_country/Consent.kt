/*
 * Holds one consent row's display and state data; toLegalConsentInputModel keeps only its type and
 * checked flag for the domain input model.
 */
package cz.fenvinia.onboarding_presentation.select_country

import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel

data class Consent(
    val order: Int,
    val type: String,
    val label: List<TextSegment>,
    val isChecked: Boolean,
    val isRequired: Boolean,
    val analyticsConsentModeNames: List<String>,
) {
    fun toLegalConsentInputModel() = LegalConsentInputModel(type, isChecked)
}
