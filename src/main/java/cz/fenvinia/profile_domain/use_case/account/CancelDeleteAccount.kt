/*
 * Asks the backend, through the executor, to cancel a pending account deletion. If the result
 * carries a phone number model, it is written to the local user account store first. The same
 * result is then returned to the caller unchanged.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel

class CancelDeleteAccount(
    private val profileRemoteDataSource : ProfileUserAccountDataSource,
    private val databaseDataSource: ProfileUserAccountDatabaseDataSource,
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
) {

    suspend fun execute(): Resource2<ProfilePhoneNumberModel, ErrorStatus> {
        val resource = backendUseCaseExecutor.execute {
            profileRemoteDataSource.cancelDeleteAccount()
        }
        // When the result has no data, nothing is written and the local record stays as it was.
        resource.data?.let { profilePhoneNumberModel ->
            databaseDataSource.updatePhoneNumber(profilePhoneNumberModel)
        }
        return resource
    }

}
