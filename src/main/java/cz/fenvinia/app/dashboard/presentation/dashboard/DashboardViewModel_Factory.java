/*
 * Builds DashboardViewModel instances from seven dependencies, each held as a Dagger Provider
 * rather than as a ready object. create wraps the seven providers in a factory. get then resolves
 * every provider once, in a fixed order, and hands the results to newInstance, which calls the
 * view model constructor. Code that already holds the dependency objects can call newInstance
 * directly and skip the providers.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard;

import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase;
import cz.fenvinia.app.dashboard.repository.HomefeedRepository;
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // Providers stay unresolved so that no dependency is built until get runs. Each field is set
  // once, in the constructor.
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<HomefeedRepository> homefeedRepositoryProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider;

  private Provider<PackageRepository> packageRepositoryProvider;

  // Private so that callers go through create. It only stores the providers and resolves none of
  // them.
  private DashboardViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<HomefeedRepository> homefeedRepositoryProvider, Provider<NotificationCenterRepository> notificationCenterRepositoryProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider, Provider<PackageRepository> packageRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.homefeedRepositoryProvider = homefeedRepositoryProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
    this.dashboardRatingUseCaseProvider = dashboardRatingUseCaseProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  // Static entry point for the wiring code. It checks nothing, so a null provider only fails
  // later, with a NullPointerException when get dereferences it.
  public static DashboardViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<HomefeedRepository> homefeedRepositoryProvider, Provider<NotificationCenterRepository> notificationCenterRepositoryProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider, Provider<PackageRepository> packageRepositoryProvider) {
    return new DashboardViewModel_Factory(analyticsHelperProvider, homefeedRepositoryProvider, notificationCenterRepositoryProvider, getPhoneNumberProfileProvider, featureConfigurationRepositoryProvider, dashboardRatingUseCaseProvider, packageRepositoryProvider);
  }

  @Override
  public DashboardViewModel get() {
    // Each call resolves all seven providers and returns a new view model. The providers are
    // called left to right, from analyticsHelperProvider to packageRepositoryProvider, so a
    // dependency that is costly or throws is reached in that order.
    return newInstance(analyticsHelperProvider.get(), homefeedRepositoryProvider.get(), notificationCenterRepositoryProvider.get(), getPhoneNumberProfileProvider.get(), featureConfigurationRepositoryProvider.get(), dashboardRatingUseCaseProvider.get(), packageRepositoryProvider.get());
  }

  // Parameter order mirrors the DashboardViewModel constructor. Adding or reordering a dependency
  // there needs matching changes here, in get, in create, and in the fields and constructor.
  public static DashboardViewModel newInstance(AnalyticsHelper analyticsHelper,
      HomefeedRepository homefeedRepository,
      NotificationCenterRepository notificationCenterRepository,
      GetPhoneNumberProfile getPhoneNumberProfile,
      FeatureConfigurationRepository featureConfigurationRepository,
      DashboardRatingUseCase dashboardRatingUseCase, PackageRepository packageRepository) {
    return new DashboardViewModel(analyticsHelper, homefeedRepository, notificationCenterRepository, getPhoneNumberProfile, featureConfigurationRepository, dashboardRatingUseCase, packageRepository);
  }
}
