/*
 * Input for a bank account: hex device id, bank country, account.
 */
package cz.fenvinia.profile_domain.model.bank

data class ProfileBankAccountInput(
    val deviceIdHexString: String,
    val bankCountry: String,
    val bankAccount: String
)
