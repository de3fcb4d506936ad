/*
 * Fetches the account's planned deletion from the remote profile data source. The call runs
 * through the shared backend executor, and the result comes back as a Resource2 that holds either
 * the response or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePlannedDeleteAccountResponse

class GetPlannedDeleteAccount(
    private val profileRemoteDataSource: ProfileUserAccountDataSource,
    private val backendUseCaseExecutor: BackendUseCaseExecutor
) {

    suspend fun getPlannedDeleteAccount(): Resource2<ProfilePlannedDeleteAccountResponse, ErrorStatus> {
        // The Resource2 built by the executor is returned unchanged, with nothing stored locally.
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.getPlannedDeleteAccount()
        }
    }
}
