/*
 * Provides UpdateAccountConsents use cases to Dagger from a backend use-case executor and the
 * remote notification-settings data source, the same inputs as the consents read factory. create
 * wraps both providers, and each get resolves them and hands them to newInstance in constructor
 * order.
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
public final class UpdateAccountConsents_Factory implements Factory<UpdateAccountConsents> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider;

  public UpdateAccountConsents_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.notificationSettingsDataSourceProvider = notificationSettingsDataSourceProvider;
  }

  public static UpdateAccountConsents_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileNotificationSettingsDataSource> notificationSettingsDataSourceProvider) {
    return new UpdateAccountConsents_Factory(executorProvider, notificationSettingsDataSourceProvider);
  }

  @Override
  public UpdateAccountConsents get() {
    // Dependencies are resolved at call time, and each call yields a separate use case. Sharing of
    // the data source is up to its provider.
    return newInstance(executorProvider.get(), notificationSettingsDataSourceProvider.get());
  }

  /**
   * Builds the use case directly from dependencies already at hand. Keep the argument order
   * matched to the constructor.
   */
  public static UpdateAccountConsents newInstance(BackendUseCaseExecutor executor,
      ProfileNotificationSettingsDataSource notificationSettingsDataSource) {
    return new UpdateAccountConsents(executor, notificationSettingsDataSource);
  }
}
