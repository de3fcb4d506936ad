/*
 * Immutable value pairing a bank account string with country, default flag and icon URL.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileBankAccount(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankIconUrl: String
)
