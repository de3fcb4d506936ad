/*
 * Produces a NotificationCenterRepository for the dependency graph from a NotificationCenterApi
 * and the SyralinDatabase, leaving construction to RepositoryModule. create captures the module
 * and the two providers. get resolves both and calls the static helper, which invokes the module
 * and turns a null result into a NullPointerException. The factory holds no repository between
 * calls.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.notifications.api.NotificationCenterApi;
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds NotificationCenterRepository. No instance is kept here, so each get() builds a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNotificationCenterRepositoryFactory implements Factory<NotificationCenterRepository> {
  private RepositoryModule module;

  private Provider<NotificationCenterApi> notificationCenterApiProvider;

  /**
   * The database object itself, not a DAO, is passed to the module method as is.
   */
  private Provider<SyralinDatabase> syralinDatabaseProvider;

  public RepositoryModule_ProvideNotificationCenterRepositoryFactory(RepositoryModule module, Provider<NotificationCenterApi> notificationCenterApiProvider, Provider<SyralinDatabase> syralinDatabaseProvider) {
    this.module = module;
    this.notificationCenterApiProvider = notificationCenterApiProvider;
    this.syralinDatabaseProvider = syralinDatabaseProvider;
  }

  public static RepositoryModule_ProvideNotificationCenterRepositoryFactory create(RepositoryModule module, Provider<NotificationCenterApi> notificationCenterApiProvider, Provider<SyralinDatabase> syralinDatabaseProvider) {
    return new RepositoryModule_ProvideNotificationCenterRepositoryFactory(module, notificationCenterApiProvider, syralinDatabaseProvider);
  }

  @Override
  public NotificationCenterRepository get() {
    // Arguments are evaluated left to right, so the API provider runs before the database
    // provider.
    return provideNotificationCenterRepository(module, notificationCenterApiProvider.get(), syralinDatabaseProvider.get());
  }

  /**
   * Lets generated code that already holds both arguments call the module without going through
   * the providers.
   */
  public static NotificationCenterRepository provideNotificationCenterRepository(RepositoryModule module,
      NotificationCenterApi notificationCenterApi, SyralinDatabase syralinDatabase) {
    // Calls provideNotificationCenterRepository, whose name differs from this method's.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationCenterRepository(notificationCenterApi, syralinDatabase));
  }
}
