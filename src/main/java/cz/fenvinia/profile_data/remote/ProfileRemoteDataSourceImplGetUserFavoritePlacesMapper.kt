/*
 * Maps the OnAccountsGetPhoneNumberProfileV1Payload branch of the favorite-places query result to
 * the domain ProfileFavoritePlacesResponse.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery
import cz.fenvinia.profile_data.mapper.toProfileFavoritePlacesResponse
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesResponse

internal object ProfileRemoteDataSourceImplGetUserFavoritePlacesMapper :
    Function1<AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload,
            ProfileFavoritePlacesResponse> {
    /**
     * All field mapping happens in toProfileFavoritePlacesResponse. As a stateless object, it can
     * be passed wherever a one-argument function is expected.
     */
    override fun invoke(batchPayload: AccountsGetPhoneNumberFavoritePlacesProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload) =
        batchPayload.toProfileFavoritePlacesResponse()
}
