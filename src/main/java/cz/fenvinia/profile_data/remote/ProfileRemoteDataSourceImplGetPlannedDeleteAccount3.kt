/*
 * Converts the V1 payload branch of the planned-account-deletion query into the domain deletion
 * response by delegating to its extension mapper. It is a stateless singleton that implements the
 * function type, so it can be passed wherever a payload-to-response lambda is expected.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery
import cz.fenvinia.profile_data.mapper.toPlannedDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfilePlannedDeleteAccountResponse

internal object ProfileRemoteDataSourceImplGetPlannedDeleteAccount3 :
    (
    AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload,
    ) -> ProfilePlannedDeleteAccountResponse {
    override fun invoke(
        payload: AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload
    ): ProfilePlannedDeleteAccountResponse {
        return payload.toPlannedDeleteAccountResponse()
    }
}
