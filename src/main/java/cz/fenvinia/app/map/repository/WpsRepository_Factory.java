/*
 * Constructs a WpsRepository by calling its constructor rather than a module method. The private
 * constructor leaves create as the only way to obtain this factory, which stores the four
 * providers. get() resolves them and passes the results to newInstance, which can also be called
 * directly with ready dependencies.
 */
package cz.fenvinia.app.map.repository;

import cz.fenvinia.app.map.api.WpsApi;
import cz.fenvinia.app.map.dao.MapDataVersionDao;
import cz.fenvinia.app.map.dao.MapEntityDao;
import cz.fenvinia.app.map.dao.MapUriDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WpsRepository_Factory implements Factory<WpsRepository> {
  private Provider<WpsApi> apiProvider;

  private Provider<MapDataVersionDao> mapDataVersionDaoProvider;

  private Provider<MapEntityDao> mapEntityDaoProvider;

  private Provider<MapUriDao> mapUriDaoProvider;

  private WpsRepository_Factory(Provider<WpsApi> apiProvider,
      Provider<MapDataVersionDao> mapDataVersionDaoProvider,
      Provider<MapEntityDao> mapEntityDaoProvider, Provider<MapUriDao> mapUriDaoProvider) {
    this.apiProvider = apiProvider;
    this.mapDataVersionDaoProvider = mapDataVersionDaoProvider;
    this.mapEntityDaoProvider = mapEntityDaoProvider;
    this.mapUriDaoProvider = mapUriDaoProvider;
  }

  public static WpsRepository_Factory create(Provider<WpsApi> apiProvider,
      Provider<MapDataVersionDao> mapDataVersionDaoProvider,
      Provider<MapEntityDao> mapEntityDaoProvider, Provider<MapUriDao> mapUriDaoProvider) {
    return new WpsRepository_Factory(apiProvider, mapDataVersionDaoProvider, mapEntityDaoProvider, mapUriDaoProvider);
  }

  public static WpsRepository newInstance(WpsApi api, MapDataVersionDao mapDataVersionDao,
      MapEntityDao mapEntityDao, MapUriDao mapUriDao) {
    // Unlike the module-based factory, this path applies no null check, since a constructor call
    // cannot yield null.
    return new WpsRepository(api, mapDataVersionDao, mapEntityDao, mapUriDao);
  }

  @Override
  public WpsRepository get() {
    // Every call runs newInstance and so builds a separate WpsRepository; any sharing has to come
    // from scoping outside this class.
    return newInstance(apiProvider.get(), mapDataVersionDaoProvider.get(), mapEntityDaoProvider.get(), mapUriDaoProvider.get());
  }
}
