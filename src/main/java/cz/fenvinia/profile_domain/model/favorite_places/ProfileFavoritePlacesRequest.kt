/*
 * Request for favorite places, carrying only the hex device id.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class ProfileFavoritePlacesRequest(
    val deviceIdHexString: String
)
