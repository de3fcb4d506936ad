/*
 * Converts the V1 payload branch of the bank account countries query into the domain countries
 * model through its extension mapper. It is a stateless singleton that implements the function
 * type, so callers can pass it as a lambda.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery
import cz.fenvinia.profile_data.mapper.toCountriesModel
import cz.fenvinia.profile_domain.model.bank.ProfileAccountsPhoneNumberBankAccountCountriesModel

internal object ProfileRemoteDataSourceImplGetProfilePhoneNumberBankAccountCountries3 :
    (
    AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload,
    ) -> ProfileAccountsPhoneNumberBankAccountCountriesModel {
    override fun invoke(
        payload: AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload
    ): ProfileAccountsPhoneNumberBankAccountCountriesModel {
        return payload.toCountriesModel()
    }
}
