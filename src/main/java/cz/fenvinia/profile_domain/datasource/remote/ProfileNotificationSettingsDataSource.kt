package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.notification.UpdateAccountConsentRequest

interface ProfileNotificationSettingsDataSource {
    suspend fun getNotificationSettings(): Resource2<*>
    /**
     * Unlike the Unit-returning updates elsewhere, this one returns a payload.
     */
    suspend fun updateAccountConsent(input: UpdateAccountConsentRequest): Resource2<*>
}
