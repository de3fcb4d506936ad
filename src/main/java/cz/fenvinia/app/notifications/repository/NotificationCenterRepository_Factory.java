/*
 * Builds NotificationCenterRepository from a NotificationCenterApi and a SyralinDatabase. create
 * keeps both providers. Each get pulls one value from each provider, API first and then database,
 * and passes them to newInstance, which calls the constructor. No caching happens here, so every
 * get returns a new repository.
 */
package cz.fenvinia.app.notifications.repository;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.notifications.api.NotificationCenterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterRepository_Factory implements Factory<NotificationCenterRepository> {
  private Provider<NotificationCenterApi> apiProvider;

  private Provider<SyralinDatabase> databaseProvider;

  /**
   * Private constructor, so instances come only through create.
   */
  private NotificationCenterRepository_Factory(Provider<NotificationCenterApi> apiProvider, Provider<SyralinDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  public static NotificationCenterRepository_Factory create(Provider<NotificationCenterApi> apiProvider, Provider<SyralinDatabase> databaseProvider) {
    return new NotificationCenterRepository_Factory(apiProvider, databaseProvider);
  }

  @Override
  public NotificationCenterRepository get() {
    return newInstance(apiProvider.get(), databaseProvider.get());
  }

  /**
   * Lets callers that already hold both values build the repository without going through
   * providers.
   */
  public static NotificationCenterRepository newInstance(NotificationCenterApi api,
      SyralinDatabase database) {
    return new NotificationCenterRepository(api, database);
  }
}
