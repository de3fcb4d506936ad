/*
 * Wraps the list of package items that can be selected.
 */
package cz.fenvinia.profile_domain.model.contact_form.select_package

data class ProfileContactFormSelectPackageModel(
    val profilePackage: List<ProfileContactFormSelectPackageItem>,
)
