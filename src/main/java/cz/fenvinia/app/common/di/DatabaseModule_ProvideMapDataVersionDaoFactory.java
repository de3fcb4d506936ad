/*
 * Yields a MapDataVersionDao by asking the DatabaseModule to derive it from a SyralinDatabase
 * pulled from databaseProvider on each request. get() delegates to the static proxy method, which
 * can also be called directly when the database is already at hand and which refuses a null DAO
 * from the module.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapDataVersionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideMapDataVersionDaoFactory implements Factory<MapDataVersionDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapDataVersionDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapDataVersionDaoFactory create(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapDataVersionDaoFactory(module, databaseProvider);
  }

  public static MapDataVersionDao proxyProvideMapDataVersionDao(DatabaseModule instance,
      SyralinDatabase database) {
    // A null return from provideMapDataVersionDao ends in a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMapDataVersionDao(database));
  }

  @Override
  public MapDataVersionDao get() {
    return proxyProvideMapDataVersionDao(module, databaseProvider.get());
  }
}
