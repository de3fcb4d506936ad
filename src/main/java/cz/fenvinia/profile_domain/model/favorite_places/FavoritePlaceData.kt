/*
 * One saved place with its delivery kind, point id and name, address and order; it defaults to
 * enabled and not permanently closed.
 */
package cz.fenvinia.profile_domain.model.favorite_places

data class FavoritePlaceData(
    val type: DeliveryType,
    val pointId: String,
    val pointName: String,
    val address: AddressModel,
    val order: Int,
    val enabled: Boolean = true,
    val isPermanentlyClosed: Boolean = false,
)
