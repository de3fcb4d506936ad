/*
 * Produces UserDao objects for Dagger from a DatabaseModule and a provider of SyralinDatabase,
 * both passed in through create() or the constructor. get() is the usual entry point, while
 * provideUserDao does the work and can also be called directly with a database that has already
 * been resolved.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.profile_data.db.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for UserDao, built from the same SyralinDatabase as the other DAOs. Each get() resolves
 * the database and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static UserDao provideUserDao(DatabaseModule instance, SyralinDatabase database) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // DAO handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
