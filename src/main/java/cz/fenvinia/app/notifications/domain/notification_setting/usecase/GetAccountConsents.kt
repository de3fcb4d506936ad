/*
 * Fetches the current account consents through the notification settings client and returns its
 * Resource2 result unchanged.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.usecase

import cz.fenvinia.app.notifications.domain.notification_setting.graphql.NotificationSettingsClient
import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

class GetAccountConsents(private val client: NotificationSettingsClient) {

    /**
     * As an operator, invoke lets callers run the use case like a function; the AccountsConsents
     * value may be null.
     */
    suspend operator fun invoke(): Resource2<AccountsConsents?, ErrorStatus> {
        return client.getAccountConsents()
    }
}
