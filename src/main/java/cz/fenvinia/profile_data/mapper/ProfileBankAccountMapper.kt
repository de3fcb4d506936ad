/*
 * Converts between the profile's bank account domain types and the GraphQL inputs and payloads for
 * adding, deleting and setting a default bank account and for listing its countries. The three
 * input builders share one mapping, and the two status checks return true without reading the
 * payload.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.graphql.gwd.type.AccountsAddPhoneNumberProfileBankAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsDeletePhoneNumberProfileBankAccountV1Input
import cz.fenvinia.graphql.gwd.type.AccountsSetDefaultPhoneNumberProfileBankAccountV1Input
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation
import cz.fenvinia.profile_domain.model.bank.ProfileAccountsPhoneNumberBankAccountCountriesModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel

/**
 * deviceIdHexString goes to deviceId, bankAccount to accountId and bankCountry to locale;
 * toAddInput and toSetDefaultInput copy the same three fields the same way.
 */
fun ProfileBankAccountInput.toDeleteInput() = AccountsDeletePhoneNumberProfileBankAccountV1Input(
    deviceId = deviceIdHexString,
    accountId = bankAccount,
    locale = bankCountry
)

fun ProfileBankAccountInput.toAddInput() = AccountsAddPhoneNumberProfileBankAccountV1Input(
    deviceId = deviceIdHexString,
    accountId = bankAccount,
    locale = bankCountry
)

fun ProfileBankAccountInput.toSetDefaultInput() =
    AccountsSetDefaultPhoneNumberProfileBankAccountV1Input(
        deviceId = deviceIdHexString,
        accountId = bankAccount,
        locale = bankCountry
    )

/**
 * Keeps only the country value of each entry, in the server's order; an empty list gives an empty
 * model.
 */
fun AccountsGetPhoneNumberProfileBankAccountCountriesQuery.OnAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload.toCountriesModel() =
    ProfileAccountsPhoneNumberBankAccountCountriesModel(
        countries = countries.map { country ->
            country.country
        }
    )

fun AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload.toBankAccountModel() =
    ProfileBankAccountModel(
        bankAccounts = bankAccounts.map { bankAccount -> bankAccount.toDomainBankAccountFromAddMutation() }
    )

/**
 * The payload's fields are not read, so the result is true whenever this is called, as with
 * isSetDefaultSuccessful below.
 */
fun AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload.isDeleteSuccessful(): Boolean {
    return true
}

fun AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload.isSetDefaultSuccessful(): Boolean {
    return true
}
