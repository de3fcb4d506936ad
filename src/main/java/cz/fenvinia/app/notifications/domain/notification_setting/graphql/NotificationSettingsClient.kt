/*
 * Defines the contract for reading and updating account consents. Both calls suspend, so they must
 * run inside a coroutine. Each returns a Resource2 whose error type is ErrorStatus and whose
 * consents value may be null.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.graphql

import cz.fenvinia.app.notifications.domain.notification_setting.model.AccountsConsents
import cz.fenvinia.app.notifications.domain.notification_setting.model.UpdateAccountConsentRequest
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

interface NotificationSettingsClient {

    suspend fun getAccountConsents(): Resource2<AccountsConsents?, ErrorStatus>

    suspend fun updateAccountConsents(input: UpdateAccountConsentRequest): Resource2<AccountsConsents?, ErrorStatus>
}
