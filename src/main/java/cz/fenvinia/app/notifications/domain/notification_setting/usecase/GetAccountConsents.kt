package cz.fenvinia.app.notifications.domain.notification_setting.usecase

import cz.fenvinia.app.notifications.domain.notification_setting.graphql.NotificationSettingsClient

class GetAccountConsents(private val client: NotificationSettingsClient) {

    /**
     * Passes the client's untyped result straight through; callers must check its type.
     */
    suspend fun fetchConsents(): Any? {
        return client.getAccountConsents()
    }
}
