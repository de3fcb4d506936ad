/*
 * Builds NotificationDao instances for Dagger from a stored DatabaseModule and a SyralinDatabase
 * provider. get() pulls one database from the provider and passes it with the module to
 * provideNotificationDao, which calls the module and guards against a null return.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.notifications.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(module, databaseProvider);
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, databaseProvider.get());
  }

  /**
   * Public and static, so it can be called with an already resolved database without building the
   * factory.
   */
  public static NotificationDao provideNotificationDao(DatabaseModule instance,
      SyralinDatabase database) {
    // A null from the module's provideNotificationDao makes this throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(database));
  }
}
