/*
 * Adapts the basic-consents payload of the account consent query into the domain consent model,
 * delegating all field mapping to the shared toModel extension and exposing it as a function
 * value.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.data.mapper.toModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsGetBasicConsentsModel
import cz.fenvinia.onboarding_domain.graphql.GetAccountBasicConsentQuery

object AccountBasicConsentMapper :
    (GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload) -> AccountsGetBasicConsentsModel {
    override fun invoke(consents: GetAccountBasicConsentQuery.OnAccountsGetBasicConsentsV1Payload): AccountsGetBasicConsentsModel =
        consents.toModel()
}
