/*
 * Fetches the user's favorite places for a given request through the remote data source. The call
 * is wrapped in the shared backend executor, so callers get a Resource2 holding either the
 * response or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.favorite_places

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesResponse

class GetProfileFavoritePlaces(private val backendUseCaseExecutor: BackendUseCaseExecutor, private val profileRemoteDataSource: ProfileFavoritePlacesDataSource) {

    suspend operator fun invoke(request: ProfileFavoritePlacesRequest): Resource2<ProfileFavoritePlacesResponse, ErrorStatus> {
        // Each invocation makes a fresh data-source request, and nothing is cached between calls.
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.getUserFavoritePlaces(request)
        }
    }
}
