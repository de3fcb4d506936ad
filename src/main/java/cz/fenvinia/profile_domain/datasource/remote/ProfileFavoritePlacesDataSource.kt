/*
 * Declares the remote reading and updating of the user's favorite places. A read takes a request
 * and returns a response model, and an update takes a points update request.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesResponse
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest

interface ProfileFavoritePlacesDataSource {
    /**
     * The update below returns only whether it was accepted.
     */
    suspend fun getUserFavoritePlaces(input: ProfileFavoritePlacesRequest): Resource2<ProfileFavoritePlacesResponse, ErrorStatus>

    suspend fun updateUserFavoritePlaces(input: ProfileFavoritePointsUpdateRequest): Resource2<Boolean, ErrorStatus>
}
