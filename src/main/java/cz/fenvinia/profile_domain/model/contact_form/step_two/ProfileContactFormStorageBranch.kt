/*
 * Mutable branch record with a required integer id and optional name, city and street.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_two

data class ProfileContactFormStorageBranch(
    var branchId: Int,
    var name: String?,
    var city: String?,
    var street: String?
)
