/*
 * Supplies a NotificationRemoteKeysDao by asking DatabaseModule for it out of a SyralinDatabase,
 * so the DAO is only as shared as the database its provider returns.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.notifications.dao.NotificationRemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata marks the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNotificationRemoteKeysDaoFactory implements Factory<NotificationRemoteKeysDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationRemoteKeysDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideNotificationRemoteKeysDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationRemoteKeysDaoFactory(module, databaseProvider);
  }

  @Override
  public NotificationRemoteKeysDao get() {
    // databaseProvider.get() runs on every get(), so the database provider decides whether one
    // database backs all the DAOs handed out.
    return provideNotificationRemoteKeysDao(module, databaseProvider.get());
  }

  public static NotificationRemoteKeysDao provideNotificationRemoteKeysDao(DatabaseModule instance,
      SyralinDatabase database) {
    // checkNotNullFromProvides turns a null from provideNotificationRemoteKeysDao into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRemoteKeysDao(database));
  }
}
