/*
 * Hands out a MapUriDao by pulling a SyralinDatabase from databaseProvider and passing it to the
 * DatabaseModule's provideMapUriDao through the static proxy. The proxy throws a
 * NullPointerException if the module returns null.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapUriDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideMapUriDaoFactory implements Factory<MapUriDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapUriDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapUriDaoFactory create(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapUriDaoFactory(module, databaseProvider);
  }

  public static MapUriDao proxyProvideMapUriDao(DatabaseModule instance, SyralinDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapUriDao(database));
  }

  @Override
  public MapUriDao get() {
    // Each call repeats the provider lookup and the module call; the factory holds only the module
    // and the provider, never a built DAO.
    return proxyProvideMapUriDao(module, databaseProvider.get());
  }
}
