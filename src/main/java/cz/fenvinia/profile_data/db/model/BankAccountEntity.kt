/*
 * A bank account record with no table of its own; UserEntity stores a list of these.
 */
package cz.fenvinia.profile_data.db.model

data class BankAccountEntity(
    val country: String,
    val bankAccount: String,
    val isDefault: Boolean,
    val bankAccountIconUrl: String
)
