/*
 * Builds a BranchDomainUseCase from a BackendUseCaseExecutor, a PpsRepository and an
 * ApolloBranchDetailClient by delegating to a BranchDomainModule instance that the factory keeps.
 * Each get call asks the three providers for values in that fixed order. It then hands them, with
 * the module, to the static createBranchDomainUseCase, which rejects a null result. Callers that
 * already hold the values can call that static method directly and skip the providers.
 */
package cz.fenvinia.app.branches.domain.di;

import cz.fenvinia.app.branches.data.remote.ApolloBranchDetailClient;
import cz.fenvinia.app.branches.domain.use_case.BranchDomainUseCase;
import cz.fenvinia.app.map.repository.PpsRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchDomainModule_CreateBranchDomainUseCaseFactory implements Factory<BranchDomainUseCase> {
  /**
   * The module here is an instance rather than a singleton object, so it must be passed to the
   * constructor and is reused for every get call.
   */
  private BranchDomainModule module;

  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<PpsRepository> repositoryProvider;

  private Provider<ApolloBranchDetailClient> clientProvider;

  public BranchDomainModule_CreateBranchDomainUseCaseFactory(BranchDomainModule module,
      Provider<BackendUseCaseExecutor> executorProvider, Provider<PpsRepository> repositoryProvider,
      Provider<ApolloBranchDetailClient> clientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  public static BranchDomainModule_CreateBranchDomainUseCaseFactory create(BranchDomainModule module,
      Provider<BackendUseCaseExecutor> executorProvider, Provider<PpsRepository> repositoryProvider,
      Provider<ApolloBranchDetailClient> clientProvider) {
    return new BranchDomainModule_CreateBranchDomainUseCaseFactory(module, executorProvider, repositoryProvider, clientProvider);
  }

  @Override
  public BranchDomainUseCase get() {
    // The three providers are queried anew on each call, so whether the use case shares its
    // executor, repository or client with other objects depends on those providers' scopes.
    return createBranchDomainUseCase(module, executorProvider.get(), repositoryProvider.get(), clientProvider.get());
  }

  public static BranchDomainUseCase createBranchDomainUseCase(BranchDomainModule module,
      BackendUseCaseExecutor executor, PpsRepository repository,
      ApolloBranchDetailClient client) {
    // Throws if the module method returns null, so a missing use case fails at creation time.
    return Preconditions.checkNotNullFromProvides(module.createBranchDomainUseCase(executor, repository, client));
  }
}
