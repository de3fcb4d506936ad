/*
 * Creates a GetClustersUseCase wrapping a ClustersRepository obtained from the stored provider;
 * every get() asks the provider again and constructs a new use case.
 */
package cz.fenvinia.map_domain.wps.usecase;

import cz.fenvinia.map_domain.wps.repository.ClustersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClustersUseCase_Factory implements Factory<GetClustersUseCase> {
  /**
   * This is set once in the constructor. If create was given a null provider, get() fails with a
   * NullPointerException.
   */
  private Provider<ClustersRepository> repositoryProvider;

  public GetClustersUseCase_Factory(Provider<ClustersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetClustersUseCase_Factory create(Provider<ClustersRepository> repositoryProvider) {
    return new GetClustersUseCase_Factory(repositoryProvider);
  }

  @Override
  public GetClustersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point for callers that already have a repository and want the use case without a
   * provider.
   */
  public static GetClustersUseCase newInstance(ClustersRepository repository) {
    return new GetClustersUseCase(repository);
  }
}
