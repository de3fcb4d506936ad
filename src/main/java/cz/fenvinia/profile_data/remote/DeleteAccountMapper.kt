/*
 * Stateless function object mapping the success payload of the request-delete-account mutation to
 * a ProfileRequestDeleteAccountResponse.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation
import cz.fenvinia.profile_data.mapper.toRequestDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileRequestDeleteAccountResponse

internal object DeleteAccountMapper :
    (AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload) -> ProfileRequestDeleteAccountResponse {
    override fun invoke(
        payload: AccountsRequestDeleteAccountMutation.OnAccountsRequestDeleteAccountV1Payload
    ): ProfileRequestDeleteAccountResponse {
        // The whole conversion is done by toRequestDeleteAccountResponse, so any field handling
        // belongs in that extension.
        return payload.toRequestDeleteAccountResponse()
    }
}
