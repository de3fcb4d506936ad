/*
 * Wraps the user's ProfileBankAccount list as a single domain value.
 */
package cz.fenvinia.profile_domain.model.bank

import cz.fenvinia.profile_domain.model.user.ProfileBankAccount

data class ProfileBankAccountModel(
    val bankAccounts: List<ProfileBankAccount>
)
