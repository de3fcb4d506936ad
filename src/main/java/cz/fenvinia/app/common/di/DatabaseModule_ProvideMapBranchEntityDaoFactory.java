/*
 * Dagger factory that provides a MapBranchEntityDao by passing a SyralinDatabase to
 * DatabaseModule.provideMapBranchEntityDao. The empty qualifier metadata means the database comes
 * from its unqualified binding. Every get reads the provider and delegates to the static method,
 * which rejects a null DAO. The factory itself caches nothing, so each call asks the module again.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapBranchEntityDao;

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
public final class DatabaseModule_ProvideMapBranchEntityDaoFactory implements Factory<MapBranchEntityDao> {
  private DatabaseModule module;

  // Read on each get; whether the same database comes back depends on how the provider is bound.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapBranchEntityDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapBranchEntityDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapBranchEntityDaoFactory(module, databaseProvider);
  }

  @Override
  public MapBranchEntityDao get() {
    // The database is resolved before the module runs, so a provider exception surfaces from get.
    return provideMapBranchEntityDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d.
  public static MapBranchEntityDao provideMapBranchEntityDao(DatabaseModule instance,
      SyralinDatabase database) {
    // Throws NullPointerException if the module returns null, keeping MapBranchEntityDao
    // injections non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapBranchEntityDao(database));
  }
}
