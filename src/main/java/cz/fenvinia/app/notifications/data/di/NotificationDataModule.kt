/*
 * Tells Hilt, in the app-wide singleton component, how to build the notification-settings remote
 * client from the shared ApolloClient.
 */
package cz.fenvinia.app.notifications.data.di

import com.apollographql.apollo3.ApolloClient
import cz.fenvinia.app.notifications.data.notification_setting.remote.NotificationSettingClientImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object NotificationDataModule {

    /**
     * This provider has no scope annotation, so Hilt builds a new client each time one is
     * injected.
     */
    @Provides
    fun provideNotificationSettingClient(
        apolloClient: ApolloClient
    ): NotificationSettingClientImpl {
        return NotificationSettingClientImpl(
            apolloClient = apolloClient,
        )
    }
}
