/*
 * Creates a PpsRepository from a PpsApi and two map DAOs, one for branch entities and one for
 * history entities. Each is taken from its provider when get() runs and passed to the module's
 * providePpsRepository. The static providePpsRepository performs the module call and the null
 * check, so get() is only the layer that resolves the providers. The class stores no built
 * repository; the Singleton scope appears only as metadata.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.PpsApi;
import cz.fenvinia.app.map.dao.MapBranchEntityDao;
import cz.fenvinia.app.map.dao.MapHistoryEntityDao;
import cz.fenvinia.app.map.repository.PpsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePpsRepositoryFactory implements Factory<PpsRepository> {
  private RepositoryModule module;

  private Provider<PpsApi> ppsApiProvider;

  private Provider<MapBranchEntityDao> mapBranchEntityDaoProvider;

  private Provider<MapHistoryEntityDao> mapHistoryEntityDaoProvider;

  /**
   * Keeps references only; none of the three providers is called until get().
   */
  public RepositoryModule_ProvidePpsRepositoryFactory(RepositoryModule module, Provider<PpsApi> ppsApiProvider, Provider<MapBranchEntityDao> mapBranchEntityDaoProvider, Provider<MapHistoryEntityDao> mapHistoryEntityDaoProvider) {
    this.module = module;
    this.ppsApiProvider = ppsApiProvider;
    this.mapBranchEntityDaoProvider = mapBranchEntityDaoProvider;
    this.mapHistoryEntityDaoProvider = mapHistoryEntityDaoProvider;
  }

  public static RepositoryModule_ProvidePpsRepositoryFactory create(RepositoryModule module, Provider<PpsApi> ppsApiProvider, Provider<MapBranchEntityDao> mapBranchEntityDaoProvider, Provider<MapHistoryEntityDao> mapHistoryEntityDaoProvider) {
    return new RepositoryModule_ProvidePpsRepositoryFactory(module, ppsApiProvider, mapBranchEntityDaoProvider, mapHistoryEntityDaoProvider);
  }

  @Override
  public PpsRepository get() {
    // Providers are asked in order: the API, then the branch DAO, then the history DAO. The two
    // DAO types differ, so passing them in the wrong positions would not compile.
    return providePpsRepository(module, ppsApiProvider.get(), mapBranchEntityDaoProvider.get(), mapHistoryEntityDaoProvider.get());
  }

  public static PpsRepository providePpsRepository(RepositoryModule module, PpsApi ppsApi,
      MapBranchEntityDao mapBranchEntityDao, MapHistoryEntityDao mapHistoryEntityDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePpsRepository(ppsApi, mapBranchEntityDao, mapHistoryEntityDao));
  }
}
