/*
 * Immutable result with the input's four address fields plus an initials string.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileUserUpdateAddressResponse(
    val fullName: String,
    val initials: String,
    val street: String,
    val city: String,
    val postalCode: String
)
