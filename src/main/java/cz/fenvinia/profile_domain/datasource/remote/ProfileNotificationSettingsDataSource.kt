/*
 * Declares the remote reading and updating of account notification consents. Both calls return
 * AccountsConsents in Resource2, so a caller can refresh its state from either one.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.notification.AccountsConsents
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest

interface ProfileNotificationSettingsDataSource {
    suspend fun getUserAccountConsent(): Resource2<AccountsConsents, ErrorStatus>
    /**
     * The update returns the consents as stored after it.
     */
    suspend fun updateAccountConsent(input: UpdateAccountConsentRequest): Resource2<AccountsConsents, ErrorStatus>
}
