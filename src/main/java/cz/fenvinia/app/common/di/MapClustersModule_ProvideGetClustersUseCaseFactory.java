/*
 * Works like the get-all factory but yields GetClustersUseCase. get() resolves a
 * ClustersRepository, then provideGetClustersUseCase on MapClustersModule.INSTANCE builds the use
 * case, and the result is checked for null. Both use case factories depend on the same
 * ClustersRepository type, so each receives whatever that binding supplies.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.map_domain.wps.repository.ClustersRepository;
import cz.fenvinia.map_domain.wps.usecase.GetClustersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapClustersModule_ProvideGetClustersUseCaseFactory implements Factory<GetClustersUseCase> {
  private Provider<ClustersRepository> clustersRepositoryProvider;

  public MapClustersModule_ProvideGetClustersUseCaseFactory(
      Provider<ClustersRepository> clustersRepositoryProvider) {
    this.clustersRepositoryProvider = clustersRepositoryProvider;
  }

  public static MapClustersModule_ProvideGetClustersUseCaseFactory create(Provider<ClustersRepository> clustersRepositoryProvider) {
    return new MapClustersModule_ProvideGetClustersUseCaseFactory(clustersRepositoryProvider);
  }

  @Override
  public GetClustersUseCase get() {
    // A repository is requested on each call. Whether it is a new object depends on the provider
    // passed to the constructor.
    return provideGetClustersUseCase(clustersRepositoryProvider.get());
  }

  public static GetClustersUseCase provideGetClustersUseCase(
      ClustersRepository clustersRepository) {
    return Preconditions.checkNotNullFromProvides(MapClustersModule.INSTANCE.provideGetClustersUseCase(clustersRepository));
  }
}
