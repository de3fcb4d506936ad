/*
 * Converts the account consents V1 payload fragment into the domain consents model by delegating
 * to its mapper. It is a stateless singleton function value.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.mapper.toAccountsConsents
import cz.fenvinia.profile_domain.model.notification.AccountsConsents

internal object ProfileRemoteDataSourceImplGetUserAccountConsent3 :
    (
    DataAccountsConsentsV1Payload,
    ) -> AccountsConsents {
    override fun invoke(
        payload: DataAccountsConsentsV1Payload
    ): AccountsConsents {
        return payload.toAccountsConsents()
    }
}
