/*
 * Holds the immutable state of the favorite-places profile screen: loading flags, allowed maps,
 * branches, selection, allowed point counts, info message and the call-to-action button's text,
 * target and enabled flag.
 */
package cz.fenvinia.profile_presentation.favorite_places

import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.ProfileFavoritePlacesType
import cz.fenvinia.profile_domain.model.favorite_places.FavoritePlaceData
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_presentation.R

/**
 * As a data class, updates go through copy(), which keeps every field not named; the defaults give
 * the state before loading: initial load true, no selection, zero counts, disabled button and no
 * pending rollback.
 */
data class ProfileFavoritePlacesState(
    val isLoading: Boolean = false,
    val isInitialLoad: Boolean = true,
    val allowedMaps: Set<String> = emptySet(),
    val branches: List<FavoritePlaceData> = emptyList(),
    val preferenceType: PreferenceType = PreferenceType.Unknown,
    val selectedItem: FavoritePlaceData? = null,
    val totalAllowedCountOfFavouritePoints: Int = 0,
    val zboxAllowedCountOfFavouritePoints: Int = 0,
    val pointAllowedCountOfFavouritePoints: Int = 0,
    val ctaButtonEnabled: Boolean = false,
    val infoMessage: UiText? = null,
    val ctaButtonText: UiText = UiText.StringResource(R.string.profile_favorite_places_cta),
    val ctaTargetType: ProfileFavoritePlacesType = ProfileFavoritePlacesType.None,
    val pendingRollback: PendingRollbackData? = null,
)
