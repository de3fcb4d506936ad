/*
 * Groups the fetch and update consent use cases into one injectable holder.
 */
package cz.fenvinia.app.notifications.domain.notification_setting.usecase

data class NotificationSettingUsecase(
    val getAccountConsents: GetAccountConsents,
    val updateAccountConsents: UpdateAccountConsents
)
