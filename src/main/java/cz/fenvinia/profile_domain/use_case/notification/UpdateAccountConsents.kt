/*
 * Sends an account consent update request through the backend executor to the notification
 * settings data source. It returns a Resource2 of AccountsConsents or ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.notification

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.model.notification.AccountsConsents
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest

class UpdateAccountConsents(private val backendUseCaseExecutor: BackendUseCaseExecutor, private val profileRemoteDataSource: ProfileNotificationSettingsDataSource) {

    /**
     * The success value has the same AccountsConsents type that GetAccountConsents reads, as
     * returned by the update call.
     */
    suspend operator fun invoke(request: UpdateAccountConsentRequest): Resource2<AccountsConsents, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.updateAccountConsent(request)
        }
    }
}
