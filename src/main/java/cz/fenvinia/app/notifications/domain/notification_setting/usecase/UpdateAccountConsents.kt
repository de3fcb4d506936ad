/*
 * Sends an account consent update request through the notification settings client and returns its
 * result unchanged.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.usecase

import cz.fenvinia.app.notifications.domain.notification_setting.graphql.NotificationSettingsClient
import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

class UpdateAccountConsents(
    private val client: NotificationSettingsClient
) {
    /**
     * Unlike GetAccountConsents this uses a named method instead of invoke, so callers must write
     * updateConsents(request); the returned AccountsConsents may be null.
     */
    suspend fun updateConsents(input: UpdateAccountConsentRequest): Resource2<AccountsConsents?, ErrorStatus> {

        return client.updateAccountConsents(input)
    }
}
