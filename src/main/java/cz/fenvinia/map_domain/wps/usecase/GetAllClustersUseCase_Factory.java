/*
 * Creates a GetAllClustersUseCase around a ClustersRepository that is pulled from the stored
 * provider on each get() call, so this factory never reuses an instance.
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
public final class GetAllClustersUseCase_Factory implements Factory<GetAllClustersUseCase> {
  /**
   * Which ClustersRepository implementation arrives here depends on the binding Dagger wires to
   * this provider, not on this class.
   */
  private Provider<ClustersRepository> repositoryProvider;

  public GetAllClustersUseCase_Factory(Provider<ClustersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetAllClustersUseCase_Factory create(
      Provider<ClustersRepository> repositoryProvider) {
    return new GetAllClustersUseCase_Factory(repositoryProvider);
  }

  @Override
  public GetAllClustersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllClustersUseCase newInstance(ClustersRepository repository) {
    return new GetAllClustersUseCase(repository);
  }
}
