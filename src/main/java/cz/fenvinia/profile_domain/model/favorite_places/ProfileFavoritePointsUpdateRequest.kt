/*
 * Update payload with a device id, a non-null preference and the favorite points with their order.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class ProfileFavoritePointsUpdateRequest(
    val deviceId: String,
    val deliveryPreferenceType: PreferenceType,
    val favouritePoints: List<UpdateFavoritePoint>
)
