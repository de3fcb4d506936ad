/*
 * Builds SmsCodeViewModel objects from three dependencies: a user repository, an analytics helper
 * and an app setting repository. The public constructor or create() stores the three providers.
 * Each get() asks every provider in turn and passes the results to newInstance, which calls the
 * view model's constructor. No view model is kept, so every get() returns a fresh one; whether its
 * dependencies are shared depends on the providers supplied.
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
public final class SmsCodeViewModel_Factory implements Factory<SmsCodeViewModel> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public SmsCodeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the providers to its right are never asked and no view model is built.
    return newInstance(userRepositoryProvider.get(), analyticsHelperProvider.get(), appSettingRepositoryProvider.get());
  }

  public static SmsCodeViewModel newInstance(UserRepository userRepository,
      AnalyticsHelper analyticsHelper, AppSettingRepository appSettingRepository) {
    return new SmsCodeViewModel(userRepository, analyticsHelper, appSettingRepository);
  }

  public SmsCodeViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static SmsCodeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new SmsCodeViewModel_Factory(userRepositoryProvider, analyticsHelperProvider, appSettingRepositoryProvider);
  }
}
