/*
 * Immutable input of country and language; defaultBranchId is nullable, so a branch may be
 * omitted.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileUserUpdateCountryInput(
    val country: String,
    val language: String,
    val defaultBranchId: String?
)
