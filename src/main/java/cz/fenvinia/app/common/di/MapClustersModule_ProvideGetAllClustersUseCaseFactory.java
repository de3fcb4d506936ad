/*
 * Creates GetAllClustersUseCase from a ClustersRepository. The factory stores only the repository
 * provider. get() resolves it, and the static helper calls provideGetAllClustersUseCase on
 * MapClustersModule.INSTANCE and rejects a null result.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.map_domain.wps.repository.ClustersRepository;
import cz.fenvinia.map_domain.wps.usecase.GetAllClustersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapClustersModule_ProvideGetAllClustersUseCaseFactory implements Factory<GetAllClustersUseCase> {
  /**
   * This is the sole dependency. A ClustersRepository can itself come from
   * MapClustersModule_ProvideClustersRepositoryFactory, which needs a WpsApi and a Moshi.
   */
  private Provider<ClustersRepository> clustersRepositoryProvider;

  public MapClustersModule_ProvideGetAllClustersUseCaseFactory(
      Provider<ClustersRepository> clustersRepositoryProvider) {
    this.clustersRepositoryProvider = clustersRepositoryProvider;
  }

  public static MapClustersModule_ProvideGetAllClustersUseCaseFactory create(Provider<ClustersRepository> clustersRepositoryProvider) {
    return new MapClustersModule_ProvideGetAllClustersUseCaseFactory(clustersRepositoryProvider);
  }

  @Override
  public GetAllClustersUseCase get() {
    return provideGetAllClustersUseCase(clustersRepositoryProvider.get());
  }

  public static GetAllClustersUseCase provideGetAllClustersUseCase(
      ClustersRepository clustersRepository) {
    // A null returned by the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(MapClustersModule.INSTANCE.provideGetAllClustersUseCase(clustersRepository));
  }
}
