/*
 * Supplies GetAccountConsents use cases to Dagger, built from a backend use-case executor and the
 * remote notification-settings data source. A component calls create with both providers. get then
 * reads them on each call and forwards them, executor first, to newInstance, which runs the
 * constructor.
 */
package cz.fenvinia.profile_domain.use_case.notification;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountConsents_Factory implements Factory<GetAccountConsents> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider;

  public GetAccountConsents_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.notificationSettingsDataSourceProvider = notificationSettingsDataSourceProvider;
  }

  public static GetAccountConsents_Factory create(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider) {
    return new GetAccountConsents_Factory(executorProvider, notificationSettingsDataSourceProvider);
  }

  @Override
  public GetAccountConsents get() {
    // No use case is cached here, so every call returns a new GetAccountConsents. A null provider
    // passed to create surfaces here as a NullPointerException.
    return newInstance(executorProvider.get(), notificationSettingsDataSourceProvider.get());
  }

  /**
   * Constructs the use case without providers, for callers that already hold both dependencies.
   */
  public static GetAccountConsents newInstance(BackendUseCaseExecutor executor,
      ProfileNotificationSettingsDataSource notificationSettingsDataSource) {
    return new GetAccountConsents(executor, notificationSettingsDataSource);
  }
}
