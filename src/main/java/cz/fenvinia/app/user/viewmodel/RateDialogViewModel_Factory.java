/*
 * Builds RateDialogViewModel instances for Dagger. get pulls an AnalyticsHelper and an
 * AppSettingRepository from the two providers on every call and passes them to newInstance, which
 * calls the constructor.
 */
package cz.fenvinia.app.user.viewmodel;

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
public final class RateDialogViewModel_Factory implements Factory<RateDialogViewModel> {
  /**
   * Stored once by the constructor and read on each get, so whether every view model shares one
   * helper depends on the provider given.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public RateDialogViewModel get() {
    return newInstance(analyticsHelperProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without a
   * factory instance.
   */
  public static RateDialogViewModel newInstance(AnalyticsHelper analyticsHelper,
      AppSettingRepository appSettingRepository) {
    return new RateDialogViewModel(analyticsHelper, appSettingRepository);
  }

  public RateDialogViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static RateDialogViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RateDialogViewModel_Factory(analyticsHelperProvider, appSettingRepositoryProvider);
  }
}
