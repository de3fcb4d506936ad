/*
 * Lists the result kinds used by the map fragment, including a default.
 */
package cz.fenvinia.app.map.model.enums

enum class MapFragmentResultType {
    Setting,
    Package,
    PacketRedirection,
    DEFAULT,
    FavoritePlacesZbox,
    FavoritePlacesPickupPoint
}
