/*
 * Stateless function object reducing the success payload of the bank account deletion mutation to
 * a Boolean outcome.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.mapper.isDeleteSuccessful

internal object DeleteProfilePhoneNumberBankAccountMapper :
    (AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload) -> Boolean {
    override fun invoke(payload: AccountsDeletePhoneNumberProfileBankAccountMutation.OnAccountsDeletePhoneNumberProfileBankAccountV1Payload): Boolean {
        // The true or false verdict comes wholly from isDeleteSuccessful; this object adds no
        // checks.
        return payload.isDeleteSuccessful()
    }
}
