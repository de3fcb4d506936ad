/*
 * Builds a MapEntityDao on demand. get() obtains the SyralinDatabase from its provider and passes
 * it, with the stored DatabaseModule, to the static proxy. The proxy calls provideMapEntityDao and
 * checks the result for null.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapEntityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideMapEntityDaoFactory implements Factory<MapEntityDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapEntityDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapEntityDaoFactory create(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapEntityDaoFactory(module, databaseProvider);
  }

  public static MapEntityDao proxyProvideMapEntityDao(DatabaseModule instance,
      SyralinDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapEntityDao(database));
  }

  @Override
  public MapEntityDao get() {
    // The database provider is consulted on every call, and this class keeps no copy of the
    // database or the DAO, so any reuse depends on that provider.
    return proxyProvideMapEntityDao(module, databaseProvider.get());
  }
}
