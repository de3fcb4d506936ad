/*
 * Lists the actions that the favorite places screen sends to its view model's onEvent, as one
 * sealed interface so that a when over them can cover every case.
 */
package cz.fenvinia.profile_presentation.favorite_places

import cz.fenvinia.core_ui.components.ProfileFavoritePlacesSheetAction
import cz.fenvinia.core_ui.util.ProfileFavoritePlacesType
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlaceData
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType

sealed interface ProfileFavoritePlacesEvent {

    data class UpdateSelectedItem(
        val selectedItem: FavoritePlaceData
    ) : ProfileFavoritePlacesEvent

    data class DeleteFavoritePlace(
        val pointId: String
    ) : ProfileFavoritePlacesEvent

    /**
     * pointId may be an empty string, because the fragment sends an empty id when its result
     * bundle has none.
     */
    data class AddFavoritePlaces(
        val pointId: String
    ) : ProfileFavoritePlacesEvent

    data class UpdatePreferenceType(
        val type: PreferenceType
    ) : ProfileFavoritePlacesEvent

    data class OpenMapSetting(
        val type: ProfileFavoritePlacesType
    ) : ProfileFavoritePlacesEvent

    data class BottomSheetAction(
        val action: ProfileFavoritePlacesSheetAction
    ) : ProfileFavoritePlacesEvent

    /**
     * Carries no data, so a single object stands for every such request.
     */
    data object GetFavoritePlace : ProfileFavoritePlacesEvent

}
