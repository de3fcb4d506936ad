/*
 * Immutable result of country and language plus an optional Branch nested in
 * ProfilePhoneNumberModel.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileUserUpdateCountryResponse(
    val country: String,
    val language: String,
    val branch: ProfilePhoneNumberModel.Branch?
)
