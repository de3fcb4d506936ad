/*
 * Turns the OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload branch of the set-default
 * mutation result into a Boolean.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation
import cz.fenvinia.profile_data.mapper.isSetDefaultSuccessful

internal object ProfileRemoteDataSourceImplSetProfileDefaultPhoneNumberBankAccountMapper :
    Function1<AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload, Boolean> {
    /**
     * The true or false decision is made entirely by the isSetDefaultSuccessful extension. This
     * object holds no state.
     */
    override fun invoke(batchPayload: AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload) =
        batchPayload.isSetDefaultSuccessful()
}
