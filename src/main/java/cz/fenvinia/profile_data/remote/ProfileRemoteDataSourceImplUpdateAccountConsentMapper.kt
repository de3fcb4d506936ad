/*
 * Maps the DataAccountsConsentsV1Payload fragment to the domain AccountsConsents model by calling
 * toAccountsConsents. The object holds no state.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.mapper.toAccountsConsents
import cz.fenvinia.profile_domain.model.notification.AccountsConsents

internal object ProfileRemoteDataSourceImplUpdateAccountConsentMapper :
    Function1<DataAccountsConsentsV1Payload, AccountsConsents> {
    override fun invoke(batchPayload: DataAccountsConsentsV1Payload) =
        batchPayload.toAccountsConsents()
}
