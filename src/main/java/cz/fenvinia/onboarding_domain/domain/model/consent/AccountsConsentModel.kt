/*
 * One consent for a country and language; each %s in labelTemplate is filled in turn from
 * templateItems.
 */
package cz.fenvinia.onboarding_domain.domain.model.consent

data class AccountsConsentModel(
    val order: Int,
    val type: String,
    val labelTemplate: String,
    val isGranted: Boolean,
    val isRequired: Boolean,
    val country: String,
    val language: String,
    val analyticsConsentModeNames: List<String>,
    val templateItems: List<AccountTemplateItemModel>,
)
