/*
 * Tells Hilt how to build the notification-settings use-case bundle for the app-wide singleton
 * component. The client comes from the data-layer provider. The get and update use cases both
 * receive that same client instance.
 */
package cz.fenvinia.app.notifications.domain.di

import cz.fenvinia.app.notifications.data.notification_setting.remote.NotificationSettingClientImpl
import cz.fenvinia.app.notifications.domain.notification_setting.usecase.GetAccountConsents
import cz.fenvinia.app.notifications.domain.notification_setting.usecase.NotificationSettingUsecase
import cz.fenvinia.app.notifications.domain.notification_setting.usecase.UpdateAccountConsents
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NotificationDomainModule {

    /**
     * This provider is unscoped, so each injection gets a new bundle with its own pair of use
     * cases.
     */
    @Provides
    fun provideNotificationSettingUsecase(
        notificationSettingsClient: NotificationSettingClientImpl,
    ): NotificationSettingUsecase = NotificationSettingUsecase(
        getAccountConsents = GetAccountConsents(
            client = notificationSettingsClient
        ),
        updateAccountConsents = UpdateAccountConsents(
            client = notificationSettingsClient
        )
    )
}
