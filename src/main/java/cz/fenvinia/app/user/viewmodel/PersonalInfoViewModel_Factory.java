/*
 * Builds PersonalInfoViewModel instances for injection from a user repository and an analytics
 * helper. The constructor stores two providers. Each get resolves both providers, repository
 * first, and passes the results through newInstance to the view model constructor, yielding a new
 * view model per call. create and newInstance are static entry points for building the factory or
 * the view model directly.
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
public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  public PersonalInfoViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsHelper> helperProvider) {
    // Storing the providers without calling them defers all dependency creation to get.
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // A throwing provider stops construction before the view model exists. Instance sharing across
    // calls is decided by each provider's scope.
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  public static PersonalInfoViewModel newInstance(UserRepository repository,
      AnalyticsHelper helper) {
    return new PersonalInfoViewModel(repository, helper);
  }

  /**
   * Returns a new factory per call. The differing provider types make swapped arguments a compile
   * error.
   */
  public static PersonalInfoViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<AnalyticsHelper> helperProvider) {
    return new PersonalInfoViewModel_Factory(repositoryProvider, helperProvider);
  }
}
