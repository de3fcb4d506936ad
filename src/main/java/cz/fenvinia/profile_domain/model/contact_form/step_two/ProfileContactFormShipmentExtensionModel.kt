/*
 * Mutable result holding a success flag, an optional branch, and optional storage times kept as
 * plain strings.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_two

data class ProfileContactFormShipmentExtensionModel(
    var success: Boolean,
    var branch: ProfileContactFormStorageBranch?,
    var storedUntil: String?,
    var maxStorageTime: String?,
)
