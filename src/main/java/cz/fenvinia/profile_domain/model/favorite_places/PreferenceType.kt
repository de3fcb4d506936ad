/*
 * Lists the four delivery preference kinds; FavoritePlacesModel holds one of them as nullable.
 */
package cz.fenvinia.profile_domain.model.favorite_places

enum class PreferenceType {
    Unknown,
    TimeAll,
    TimeZBox,
    Place
}
