/*
 * Maps the address update mutation payload to the domain type ProfileUserUpdateAddressResponse
 * through the toUpdateAddressResponse extension, so callers get a domain model instead of the
 * generated GraphQL payload class.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation.OnAccountsUpdatePhoneNumberProfileAddressV1Payload
import cz.fenvinia.profile_data.mapper.toUpdateAddressResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressResponse

internal object PhoneNumberAddressResponseMapper :
    (OnAccountsUpdatePhoneNumberProfileAddressV1Payload) -> ProfileUserUpdateAddressResponse {
    override fun invoke(dataPayload: OnAccountsUpdatePhoneNumberProfileAddressV1Payload): ProfileUserUpdateAddressResponse {
        return dataPayload.toUpdateAddressResponse()
    }
}
