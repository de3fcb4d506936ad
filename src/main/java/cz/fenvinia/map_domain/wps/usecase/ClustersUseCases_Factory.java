/*
 * Assembles a ClustersUseCases object from one GetClustersUseCase and one GetAllClustersUseCase,
 * resolving both through providers each time get() is called; create and the public constructor
 * both just store the two providers.
 */
package cz.fenvinia.map_domain.wps.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClustersUseCases_Factory implements Factory<ClustersUseCases> {
  private Provider<GetClustersUseCase> getClustersUseCaseProvider;

  private Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider;

  public ClustersUseCases_Factory(Provider<GetClustersUseCase> getClustersUseCaseProvider,
      Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider) {
    this.getClustersUseCaseProvider = getClustersUseCaseProvider;
    this.getAllClustersUseCaseProvider = getAllClustersUseCaseProvider;
  }

  public static ClustersUseCases_Factory create(
      Provider<GetClustersUseCase> getClustersUseCaseProvider,
      Provider<GetAllClustersUseCase> getAllClustersUseCaseProvider) {
    return new ClustersUseCases_Factory(getClustersUseCaseProvider, getAllClustersUseCaseProvider);
  }

  @Override
  public ClustersUseCases get() {
    // Java evaluates arguments left to right, so the GetClustersUseCase provider is always queried
    // before the GetAllClustersUseCase provider.
    return newInstance(getClustersUseCaseProvider.get(), getAllClustersUseCaseProvider.get());
  }

  /**
   * The argument order must match the ClustersUseCases constructor: the single-cluster use case
   * first, then the all-clusters one.
   */
  public static ClustersUseCases newInstance(GetClustersUseCase getClustersUseCase,
      GetAllClustersUseCase getAllClustersUseCase) {
    return new ClustersUseCases(getClustersUseCase, getAllClustersUseCase);
  }
}
