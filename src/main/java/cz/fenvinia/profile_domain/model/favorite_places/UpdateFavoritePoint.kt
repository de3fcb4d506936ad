/*
 * Keeps only the point id and order of a favorite place, for use in update requests.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class UpdateFavoritePoint(
    val pointId: String,
    val order: Int
)
