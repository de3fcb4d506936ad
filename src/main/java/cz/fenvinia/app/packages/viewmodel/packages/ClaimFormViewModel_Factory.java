/*
 * Builds ClaimFormViewModel objects by keeping providers for a backend use case executor and an
 * archive repository. It resolves both providers each time an instance is requested and passes the
 * results to the view model constructor.
 */
package cz.fenvinia.app.packages.viewmodel.packages;

import cz.fenvinia.app.packages.repository.ArchiveRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClaimFormViewModel_Factory implements Factory<ClaimFormViewModel> {
  private final Provider<BackendUseCaseExecutor> executorProvider;

  private final Provider<ArchiveRepository> repositoryProvider;

  public ClaimFormViewModel_Factory(Provider<BackendUseCaseExecutor> executorProvider, Provider<ArchiveRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClaimFormViewModel_Factory create(Provider<BackendUseCaseExecutor> executorProvider, Provider<ArchiveRepository> repositoryProvider) {
    return new ClaimFormViewModel_Factory(executorProvider, repositoryProvider);
  }

  @Override
  public ClaimFormViewModel get() {
    // Both dependencies resolve left to right, executor first and then repository, matching the
    // constructor's parameter order; each call returns a new view model.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }

  /**
   * Static path for callers that already have both dependencies and can skip the providers.
   */
  public static ClaimFormViewModel newInstance(BackendUseCaseExecutor executor,
      ArchiveRepository repository) {
    return new ClaimFormViewModel(executor, repository);
  }
}
