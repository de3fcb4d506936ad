/*
 * Reduces the favorite places mutation payload to its success field, so callers get only a Boolean
 * result of the update.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation.OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload

internal object FavoritePlacesSuccessMapper : (OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload) -> Boolean {
    override fun invoke(dataPayload: OnAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload): Boolean {
        return dataPayload.success
    }
}
