/*
 * One named link with a sort position, used as an item of a consent's label template.
 */
package cz.fenvinia.profile_domain.model.consents

data class ProfileConsentTemplate(
    val order: Int,
    val name: String,
    val url: String
)
