package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest

interface ProfileFavoritePlacesDataSource {
    /**
     * The list element type is not fixed here. The update below returns no data.
     */
    suspend fun getFavoritePlaces(input: ProfileFavoritePlacesRequest): Resource2<List<*>>

    suspend fun updateFavoritePlaces(input: ProfileFavoritePointsUpdateRequest): Resource2<Unit>
}
