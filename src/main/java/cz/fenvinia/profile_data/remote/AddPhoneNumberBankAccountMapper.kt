/*
 * Stateless function object that converts the success payload of the add-phone-number bank account
 * mutation into a domain ProfileBankAccountModel.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation
import cz.fenvinia.profile_data.mapper.toBankAccountModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel

internal object AddPhoneNumberBankAccountMapper :
    (AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload) -> ProfileBankAccountModel {
    override fun invoke(
        payload: AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload
    ): ProfileBankAccountModel {
        // Resolves to the toBankAccountModel overload for this mutation payload type; the profile
        // query payload has its own overload.
        return payload.toBankAccountModel()
    }
}
