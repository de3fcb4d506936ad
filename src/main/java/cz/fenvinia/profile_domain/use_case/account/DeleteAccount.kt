/*
 * Requests account deletion from the backend through the executor. When the response has data, the
 * phone number model nested inside it is stored in the local user account store. The caller then
 * receives the same result.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfileRequestDeleteAccountResponse

class DeleteAccount(
    private val profileRemoteDataSource: ProfileUserAccountDataSource,
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val databaseDataSource: ProfileUserAccountDatabaseDataSource,
) {
    suspend fun execute(): Resource2<ProfileRequestDeleteAccountResponse, ErrorStatus> {
        val resource = backendUseCaseExecutor.execute {
            profileRemoteDataSource.deleteAccount()
        }
        // Only the nested phone number model is persisted, not the rest of the response. With null
        // data, the local store is not written at all.
        resource.data?.let { profileRequestDeleteAccountResponse ->
            databaseDataSource.updatePhoneNumber(profileRequestDeleteAccountResponse.profilePhoneNumberModel)
        }
        return resource
    }
}
