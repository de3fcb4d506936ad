/*
 * Builds PackageSendSummaryViewModel objects from five providers: analytics, the package
 * repository, feature configuration, app settings and an event bus controller. The constructor is
 * private, so the graph obtains the factory through create(). Each get() call resolves all five
 * providers in turn and passes the results to newInstance, which calls the view model constructor
 * and returns a new view model.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageSendSummaryViewModel_Factory implements Factory<PackageSendSummaryViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<EventBusController> eventBusControllerProvider;

  /**
   * Private so that instances come from create(); it only stores the providers and does not
   * resolve them.
   */
  private PackageSendSummaryViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<EventBusController> eventBusControllerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
  }

  @Override
  public PackageSendSummaryViewModel get() {
    // Resolution order follows newInstance's parameters: analytics helper, package repository,
    // feature configuration repository, app setting repository, then event bus controller. For
    // example, the third argument must be the feature configuration repository, because that is
    // the third constructor parameter of the view model.
    return newInstance(analyticsHelperProvider.get(), packageRepositoryProvider.get(), featureConfigurationRepositoryProvider.get(), appSettingRepositoryProvider.get(), eventBusControllerProvider.get());
  }

  public static PackageSendSummaryViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<EventBusController> eventBusControllerProvider) {
    return new PackageSendSummaryViewModel_Factory(analyticsHelperProvider, packageRepositoryProvider, featureConfigurationRepositoryProvider, appSettingRepositoryProvider, eventBusControllerProvider);
  }

  /**
   * Static path for callers that already hold the five resolved dependencies; the parameter order
   * mirrors the view model constructor.
   */
  public static PackageSendSummaryViewModel newInstance(AnalyticsHelper analyticsHelper,
      PackageRepository packageRepository,
      FeatureConfigurationRepository featureConfigurationRepository,
      AppSettingRepository appSettingRepository, EventBusController eventBusController) {
    return new PackageSendSummaryViewModel(analyticsHelper, packageRepository, featureConfigurationRepository, appSettingRepository, eventBusController);
  }
}
