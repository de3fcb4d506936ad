package cz.fenvinia.app.notifications.domain.notification_setting.graphql

import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest

/**
 * Suspending calls; the read returns the whole section, group and consent tree at once.
 */
interface NotificationSettingsClient {

    suspend fun getAccountConsents(): AccountsConsents

    suspend fun updateAccountConsents(input: UpdateAccountConsentRequest)
}
