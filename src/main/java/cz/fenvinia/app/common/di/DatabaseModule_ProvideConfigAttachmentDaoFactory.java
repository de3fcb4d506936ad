/*
 * Dagger factory that provides a ConfigAttachmentDao by passing a SyralinDatabase to
 * DatabaseModule.provideConfigAttachmentDao. The database binding is unqualified, since the
 * qualifier metadata is empty. Each get reads the database provider and hands the value to the
 * static method, which checks the result; no DAO is cached by this factory.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideConfigAttachmentDaoFactory implements Factory<ConfigAttachmentDao> {
  private DatabaseModule module;

  // Queried on every call, so the DAO always comes from whatever database the provider yields at
  // that moment.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideConfigAttachmentDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideConfigAttachmentDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConfigAttachmentDaoFactory(module, databaseProvider);
  }

  @Override
  public ConfigAttachmentDao get() {
    // The database is resolved first; an exception from its provider prevents the module call.
    return provideConfigAttachmentDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d.
  public static ConfigAttachmentDao provideConfigAttachmentDao(DatabaseModule instance,
      SyralinDatabase database) {
    // A null DAO from the module becomes a NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigAttachmentDao(database));
  }
}
