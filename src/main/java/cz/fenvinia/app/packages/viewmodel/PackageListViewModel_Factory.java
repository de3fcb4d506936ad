package cz.fenvinia.app.packages.viewmodel;

import cz.fenvinia.app.dashboard.domain.insurance_promo.use_case.MarkInsurancePromoScreenAsSeen;
import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase;
import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository;
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageListViewModel_Factory implements Factory<PackageListViewModel> {
  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private Provider<PackageRepository> packageRepositoryProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider;

  private Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider;

  private Provider<PackagesDomainUsecase> packagesDomainUsecaseProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<MarkInsurancePromoScreenAsSeen> markInsurancePromoScreenAsSeenProvider;

  private Provider<EventBusController> eventBusControllerProvider;

  @Override
  public PackageListViewModel get() {
    // Every provider is read on each call, so each get() creates a new view model with whatever
    // instances those providers return. The arguments follow constructor order. All eleven types
    // differ, so a misordered argument fails to compile. A new constructor parameter needs a
    // provider field and a slot both here and in newInstance.
    return newInstance(getPhoneNumberProfileProvider.get(), packageRepositoryProvider.get(), analyticsHelperProvider.get(), orderRepositoryProvider.get(), pickupZBoxRepositoryProvider.get(), featureConfigurationRepositoryProvider.get(), zBoxReportingRepositoryProvider.get(), packagesDomainUsecaseProvider.get(), userSettingRepositoryProvider.get(), markInsurancePromoScreenAsSeenProvider.get(), eventBusControllerProvider.get());
  }

  /**
   * For callers that already hold all eleven dependencies. The values are passed straight to the
   * constructor with no checks of their own.
   */
  public static PackageListViewModel newInstance(
      GetPhoneNumberProfile getPhoneNumberProfile, PackageRepository packageRepository,
      AnalyticsHelper analyticsHelper, OrderRepository orderRepository,
      PickupZBoxRepository pickupZBoxRepository,
      FeatureConfigurationRepository featureConfigurationRepository,
      ZBoxReportingRepository zBoxReportingRepository,
      PackagesDomainUsecase packagesDomainUsecase, UserSettingRepository userSettingRepository,
      MarkInsurancePromoScreenAsSeen markInsurancePromoScreenAsSeen,
      EventBusController eventBusController) {
    return new PackageListViewModel(getPhoneNumberProfile, packageRepository, analyticsHelper, orderRepository, pickupZBoxRepository, featureConfigurationRepository, zBoxReportingRepository, packagesDomainUsecase, userSettingRepository, markInsurancePromoScreenAsSeen, eventBusController);
  }
}
