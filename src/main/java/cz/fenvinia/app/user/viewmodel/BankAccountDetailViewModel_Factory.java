/*
 * Builds BankAccountDetailViewModel instances for dependency injection from a user repository and
 * an analytics helper. The constructor only stores the two providers. Each get call resolves both
 * providers and passes the results through newInstance to the view model constructor, so every
 * call returns a new view model. The static create and newInstance let callers build either the
 * factory or the view model directly.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.UserRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankAccountDetailViewModel_Factory implements Factory<BankAccountDetailViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  public BankAccountDetailViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsHelper> helperProvider) {
    // The providers are stored without being called, so no repository or helper is created until
    // get runs.
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BankAccountDetailViewModel get() {
    // The repository is resolved before the helper. Whether repeated calls receive shared
    // instances depends on how each provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static BankAccountDetailViewModel newInstance(UserRepository repository,
      AnalyticsHelper helper) {
    return new BankAccountDetailViewModel(repository, helper);
  }

  /**
   * Each call returns a new factory wrapping the given providers. Both parameter types differ, so
   * passing them in swapped order fails to compile.
   */
  public static BankAccountDetailViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<AnalyticsHelper> helperProvider) {
    return new BankAccountDetailViewModel_Factory(repositoryProvider, helperProvider);
  }
}
