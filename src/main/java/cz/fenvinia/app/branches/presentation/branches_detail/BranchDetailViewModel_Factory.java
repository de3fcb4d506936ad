/*
 * Creates BranchDetailViewModel objects from an AnalyticsHelper, a PpsRepository, a
 * BranchDomainUseCase and a CoroutineDispatcher. get resolves all four providers on every call and
 * passes the values, in that order, to newInstance, which calls the view model constructor.
 * Because each get resolves its providers again, every call builds a new view model. Any sharing
 * of the dependencies comes only from the providers' own scopes.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import cz.fenvinia.app.branches.domain.use_case.BranchDomainUseCase;
import cz.fenvinia.app.map.repository.PpsRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class BranchDetailViewModel_Factory implements Factory<BranchDetailViewModel> {
  private Provider<AnalyticsHelper> helperProvider;

  private Provider<PpsRepository> repositoryProvider;

  private Provider<BranchDomainUseCase> useCaseProvider;

  /**
   * Resolved to the IoDispatcher-qualified binding named in the qualifier metadata above.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  public BranchDetailViewModel_Factory(Provider<AnalyticsHelper> helperProvider,
      Provider<PpsRepository> repositoryProvider, Provider<BranchDomainUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BranchDetailViewModel_Factory create(Provider<AnalyticsHelper> helperProvider,
      Provider<PpsRepository> repositoryProvider, Provider<BranchDomainUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BranchDetailViewModel_Factory(helperProvider, repositoryProvider, useCaseProvider, dispatcherProvider);
  }

  @Override
  public BranchDetailViewModel get() {
    return newInstance(helperProvider.get(), repositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static BranchDetailViewModel newInstance(AnalyticsHelper helper, PpsRepository repository,
      BranchDomainUseCase useCase, CoroutineDispatcher dispatcher) {
    // The argument order must match the BranchDetailViewModel constructor exactly. There is no
    // null check here because a constructor call cannot yield null.
    return new BranchDetailViewModel(helper, repository, useCase, dispatcher);
  }
}
