/*
 * Link filling one label placeholder; toTextSegments uses name and url, not order.
 */
package cz.fenvinia.onboarding_domain.domain.model.consent

data class AccountTemplateItemModel(
    val order: Int,
    val name: String,
    val url: String
)
