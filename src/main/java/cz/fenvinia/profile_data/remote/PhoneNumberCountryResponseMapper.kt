/*
 * Maps the country update mutation payload to the domain type ProfileUserUpdateCountryResponse
 * through the toUpdateCountryResponse extension, so callers get a domain model instead of the
 * generated GraphQL payload class.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation.OnAccountsUpdatePhoneNumberProfileCountryV1Payload
import cz.fenvinia.profile_data.mapper.toUpdateCountryResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse

internal object PhoneNumberCountryResponseMapper :
    (OnAccountsUpdatePhoneNumberProfileCountryV1Payload) -> ProfileUserUpdateCountryResponse {
    override fun invoke(dataPayload: OnAccountsUpdatePhoneNumberProfileCountryV1Payload): ProfileUserUpdateCountryResponse {
        return dataPayload.toUpdateCountryResponse()
    }
}
