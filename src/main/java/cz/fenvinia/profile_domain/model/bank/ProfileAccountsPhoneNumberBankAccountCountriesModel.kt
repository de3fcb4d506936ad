/*
 * Wraps a list of country strings as a single domain value.
 */
package cz.fenvinia.profile_domain.model.bank

data class ProfileAccountsPhoneNumberBankAccountCountriesModel(
    val countries: List<String>
)
