/*
 * Supplies NotificationSettingClientImpl instances to the dependency graph. get() pulls an
 * ApolloClient from the injected provider on every call and passes it to the module's provider
 * method, so this factory caches nothing.
 */
package cz.fenvinia.app.notifications.data.di;

import com.apollographql.apollo3.ApolloClient;

import cz.fenvinia.app.notifications.data.notification_setting.remote.NotificationSettingClientImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDataModule_ProvideNotificationSettingClientFactory implements Factory<NotificationSettingClientImpl> {
  private Provider<ApolloClient> apolloClientProvider;

  private NotificationDataModule_ProvideNotificationSettingClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static NotificationDataModule_ProvideNotificationSettingClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new NotificationDataModule_ProvideNotificationSettingClientFactory(apolloClientProvider);
  }

  @Override
  public NotificationSettingClientImpl get() {
    // The ApolloClient is fetched at get() time, not at construction, so the provider's own
    // scoping decides whether several clients share one ApolloClient.
    return provideNotificationSettingClient(apolloClientProvider.get());
  }

  public static NotificationSettingClientImpl provideNotificationSettingClient(
      ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(NotificationDataModule.INSTANCE.provideNotificationSettingClient(apolloClient));
  }
}
