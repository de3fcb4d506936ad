/*
 * Response wrapping one FavoritePlacesModel of the user's favorite places.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class ProfileFavoritePlacesResponse(
    val favoritePlaces: FavoritePlacesModel
)
