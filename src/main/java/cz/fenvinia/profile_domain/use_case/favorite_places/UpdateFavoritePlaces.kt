/*
 * Sends a favorite-places update request to the remote data source through the shared backend
 * executor. The outcome is returned as a Resource2 of Boolean or ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.favorite_places

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest

class UpdateFavoritePlaces(private val backendUseCaseExecutor: BackendUseCaseExecutor, private val profileRemoteDataSource: ProfileFavoritePlacesDataSource) {

    /**
     * The Boolean on success is whatever the data source's update call yields.
     */
    suspend operator fun invoke(request: ProfileFavoritePointsUpdateRequest): Resource2<Boolean, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.updateUserFavoritePlaces(request)
        }
    }
}
