/*
 * Assembles a WpsRepository from four dependencies by passing them to
 * RepositoryModule.provideWpsRepository: the WpsApi and the map data version, entity and URI DAOs.
 * Each dependency sits behind its own Provider, which get() resolves at call time before handing
 * all four to the static proxy, and the proxy rejects a null repository. The four providers must
 * be given to create or the constructor in the order api, data version DAO, entity DAO, URI DAO,
 * matching the module method's parameters.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.WpsApi;
import cz.fenvinia.app.map.dao.MapDataVersionDao;
import cz.fenvinia.app.map.dao.MapEntityDao;
import cz.fenvinia.app.map.dao.MapUriDao;
import cz.fenvinia.app.map.repository.WpsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideWpsRepositoryFactory implements Factory<WpsRepository> {
  private RepositoryModule module;

  private Provider<WpsApi> apiProvider;

  private Provider<MapDataVersionDao> mapDataVersionDaoProvider;

  private Provider<MapEntityDao> mapEntityDaoProvider;

  private Provider<MapUriDao> mapUriDaoProvider;

  public RepositoryModule_ProvideWpsRepositoryFactory(RepositoryModule module,
      Provider<WpsApi> apiProvider, Provider<MapDataVersionDao> mapDataVersionDaoProvider,
      Provider<MapEntityDao> mapEntityDaoProvider, Provider<MapUriDao> mapUriDaoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapDataVersionDaoProvider = mapDataVersionDaoProvider;
    this.mapEntityDaoProvider = mapEntityDaoProvider;
    this.mapUriDaoProvider = mapUriDaoProvider;
  }

  public static RepositoryModule_ProvideWpsRepositoryFactory create(RepositoryModule module,
      Provider<WpsApi> apiProvider, Provider<MapDataVersionDao> mapDataVersionDaoProvider,
      Provider<MapEntityDao> mapEntityDaoProvider, Provider<MapUriDao> mapUriDaoProvider) {
    return new RepositoryModule_ProvideWpsRepositoryFactory(module, apiProvider, mapDataVersionDaoProvider, mapEntityDaoProvider, mapUriDaoProvider);
  }

  public static WpsRepository proxyProvideWpsRepository(RepositoryModule instance, WpsApi api,
      MapDataVersionDao mapDataVersionDao, MapEntityDao mapEntityDao, MapUriDao mapUriDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideWpsRepository(api, mapDataVersionDao, mapEntityDao, mapUriDao));
  }

  @Override
  public WpsRepository get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order api,
    // data version, entity, URI; if one throws, the later ones are not asked.
    return proxyProvideWpsRepository(module, apiProvider.get(), mapDataVersionDaoProvider.get(), mapEntityDaoProvider.get(), mapUriDaoProvider.get());
  }
}
