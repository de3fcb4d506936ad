/*
 * Favorite places with a nullable delivery preference, three separate allowed counts (total, ZBox
 * and point) and the list of saved points.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class FavoritePlacesModel(
    val deliveryPreferenceType: PreferenceType?,
    val totalAllowedCountOfFavouritePoints: Int,
    val zboxAllowedCountOfFavouritePoints: Int,
    val pointAllowedCountOfFavouritePoints: Int,
    val points: List<FavoritePlaceData>
)
