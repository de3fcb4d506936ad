/*
 * Maps the country consents payload of the phone number profile query into the domain consent
 * model through the toCountryConsentModel extension; a caller must first narrow the result to this
 * payload branch.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery
import cz.fenvinia.profile_data.mapper.toCountryConsentModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentModel

internal object CountryConsentsMapper :
    (AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload) -> ProfileGetCountryConsentModel {
    override fun invoke(payload: AccountsGetPhoneNumberProfileCountryConsentsQuery.OnAccountsGetPhoneNumberProfileCountryConsentsV1Payload): ProfileGetCountryConsentModel =
        payload.toCountryConsentModel()
}
