/*
 * Reads the success flag of the basic consents update payload and returns it unchanged, so callers
 * can pass the lookup as a function.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.graphql.AccountsUpdateBasicConsentsMutation

internal object UpdateAccountConsentsSuccessProperty :
    (AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload) -> Boolean {
    override fun invoke(payload: AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload): Boolean {
        return payload.success
    }
}
