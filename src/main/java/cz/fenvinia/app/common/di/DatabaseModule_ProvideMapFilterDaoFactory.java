/*
 * Dagger factory that supplies a MapFilterDao from DatabaseModule.provideMapFilterDao, given a
 * SyralinDatabase from an unqualified binding, as the empty qualifier metadata shows. Each get
 * reads the database provider and delegates to the static method, which checks the DAO for null;
 * nothing is cached between calls.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapFilterDao;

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
public final class DatabaseModule_ProvideMapFilterDaoFactory implements Factory<MapFilterDao> {
  private DatabaseModule module;

  // Consulted on every call, so the factory never holds its own database reference.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapFilterDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapFilterDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapFilterDaoFactory(module, databaseProvider);
  }

  @Override
  public MapFilterDao get() {
    // The database is obtained first, so a failing provider prevents the module call.
    return provideMapFilterDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d.
  public static MapFilterDao provideMapFilterDao(DatabaseModule instance,
      SyralinDatabase database) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // MapFilterDao consumers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapFilterDao(database));
  }
}
