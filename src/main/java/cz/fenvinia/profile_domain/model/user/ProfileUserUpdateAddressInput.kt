/*
 * Immutable input holding name, street, city and postal code as plain strings.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileUserUpdateAddressInput(
    val fullName: String,
    val street: String,
    val city: String,
    val postalCode: String
)
