package cz.fenvinia.app.notifications.domain.notification_setting.usecase

import cz.fenvinia.app.notifications.domain.notification_setting.graphql.NotificationSettingsClient
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest

class UpdateAccountConsents(
    private val client: NotificationSettingsClient
) {
    /**
     * Forwards the request to the client unchanged and returns its untyped result; nothing is
     * validated here.
     */
    suspend fun updateConsents(input: UpdateAccountConsentRequest): Any? {

        return client.updateAccountConsents(input)
    }
}
