/*
 * Assembles a ClustersUseCases object from a GetClustersUseCase and a GetAllClustersUseCase. Each
 * get() resolves both use cases from their providers and passes them to provideClustersUseCases on
 * MapClustersModule.INSTANCE, whose result is checked for null. Other factories in this package
 * build both use cases from a ClustersRepository. When those factories are the providers wired in
 * here, a get() call also builds down through the repository.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.map_domain.wps.usecase.ClustersUseCases;
import cz.fenvinia.map_domain.wps.usecase.GetAllClustersUseCase;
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
public final class MapClustersModule_ProvideClustersUseCasesFactory implements Factory<ClustersUseCases> {
  private Provider<GetClustersUseCase> getClustersUseCaseProvider;

  private Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider;

  public MapClustersModule_ProvideClustersUseCasesFactory(
      Provider<GetClustersUseCase> getClustersUseCaseProvider,
      Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider) {
    this.getClustersUseCaseProvider = getClustersUseCaseProvider;
    this.getAllClustersUseCaseProvider = getAllClustersUseCaseProvider;
  }

  public static MapClustersModule_ProvideClustersUseCasesFactory create(Provider<GetClustersUseCase> getClustersUseCaseProvider, Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider) {
    return new MapClustersModule_ProvideClustersUseCasesFactory(getClustersUseCaseProvider, getAllClustersUseCaseProvider);
  }

  @Override
  public ClustersUseCases get() {
    // Nothing is cached, so two get() calls fetch two pairs of use cases and call the module
    // twice. Whether the same objects come back depends on the providers and the module.
    return provideClustersUseCases(getClustersUseCaseProvider.get(), getAllClustersUseCaseProvider.get());
  }

  public static ClustersUseCases provideClustersUseCases(
      GetClustersUseCase getClustersUseCase, GetAllClustersUseCase getAllClustersUseCase) {
    return Preconditions.checkNotNullFromProvides(MapClustersModule.INSTANCE.provideClustersUseCases(getClustersUseCase, getAllClustersUseCase));
  }
}
