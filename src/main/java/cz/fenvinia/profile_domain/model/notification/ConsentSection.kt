/*
 * Names an ordered section that nests a list of consent groups.
 */
package cz.fenvinia.profile_domain.model.notification

data class ConsentSection(
    val order: Int,
    val name: String,
    val consentGroups: List<ConsentGroup>,
)
