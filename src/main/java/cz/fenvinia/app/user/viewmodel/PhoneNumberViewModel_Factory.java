/*
 * Builds PhoneNumberViewModel instances for injection from a user repository, an analytics helper
 * and an app-setting repository. The constructor stores the three providers. Each get resolves
 * them in that order and passes the results through newInstance to the view model constructor, so
 * every call returns a new view model. The constructor, create and newInstance share one parameter
 * order that matches the view model constructor.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.user.repository.UserRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  public PhoneNumberViewModel_Factory(Provider<UserRepository> repositoryProvider,
      Provider<AnalyticsHelper> helperProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    // The providers are kept uncalled, so creating the factory never builds a repository or
    // helper.
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Arguments are evaluated left to right. If the user repository provider throws, the helper
    // and app-setting providers are never called and no view model is built.
    return newInstance(repositoryProvider.get(), helperProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Lets callers supply resolved dependencies directly, bypassing the providers, in the same order
   * the constructor expects.
   */
  public static PhoneNumberViewModel newInstance(UserRepository repository,
      AnalyticsHelper helper, AppSettingRepository appSettingRepository) {
    return new PhoneNumberViewModel(repository, helper, appSettingRepository);
  }

  /**
   * Returns a new factory per call. All three provider types differ, so a reordered argument list
   * does not compile.
   */
  public static PhoneNumberViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<AnalyticsHelper> helperProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new PhoneNumberViewModel_Factory(repositoryProvider, helperProvider, appSettingRepositoryProvider);
  }
}
