/*
 * Stateless function object converting the success payload of the phone-number profile query into
 * a domain ProfileBankAccountModel.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery
import cz.fenvinia.profile_data.mapper.toBankAccountModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel

internal object GetBankAccountListMapper :
    (AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload) -> ProfileBankAccountModel {
    override fun invoke(
        payload: AccountsGetPhoneNumberProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload
    ): ProfileBankAccountModel {
        // Picks the toBankAccountModel overload for the query payload type, separate from the
        // mutation overload.
        return payload.toBankAccountModel()
    }
}
