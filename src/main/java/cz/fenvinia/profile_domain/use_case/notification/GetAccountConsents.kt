/*
 * Reads the account's consent settings from the notification settings data source. The call runs
 * through the backend executor, which turns it into a Resource2 of AccountsConsents or
 * ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.notification

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.model.notification.AccountsConsents

class GetAccountConsents(private val backendUseCaseExecutor: BackendUseCaseExecutor, private val profileRemoteDataSource: ProfileNotificationSettingsDataSource) {

    /**
     * It takes no input, and each call issues a new request.
     */
    suspend operator fun invoke(): Resource2<AccountsConsents, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.getUserAccountConsent()
        }
    }
}
