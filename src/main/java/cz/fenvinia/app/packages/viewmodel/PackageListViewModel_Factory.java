/*
 * Builds PackageListViewModel for Dagger from eleven providers: a phone-number profile lookup,
 * repositories for packages, orders, pickup boxes, feature configuration, box reporting and user
 * settings, a packages domain use case, an insurance-promo action, an analytics helper and an
 * event bus controller. The constructor and create only store the providers. get reads each of
 * them and hands the results to newInstance, which calls the view model constructor. Because the
 * providers are read on every get, each call returns a new view model built from whatever the
 * providers supply at that moment. The same parameter order runs through the constructor, create,
 * get and newInstance.
 */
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
  /**
   * Every provider field is final and set only by the constructor, so the wiring is fixed once the
   * factory exists.
   */
  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider;

  private final Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private final Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider;

  private final Provider<PackagesDomainUsecase> packagesDomainUsecaseProvider;

  private final Provider<UserSettingRepository> userSettingRepositoryProvider;

  private final Provider<MarkInsurancePromoScreenAsSeen> markInsurancePromoScreenAsSeenProvider;

  /**
   * Last in each parameter list, just as it is last in the view model constructor.
   */
  private final Provider<EventBusController> eventBusControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public PackageListViewModel_Factory(Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider, Provider<PackagesDomainUsecase> packagesDomainUsecaseProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<MarkInsurancePromoScreenAsSeen> markInsurancePromoScreenAsSeenProvider, Provider<EventBusController> eventBusControllerProvider) {
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.pickupZBoxRepositoryProvider = pickupZBoxRepositoryProvider;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
    this.zBoxReportingRepositoryProvider = zBoxReportingRepositoryProvider;
    this.packagesDomainUsecaseProvider = packagesDomainUsecaseProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.markInsurancePromoScreenAsSeenProvider = markInsurancePromoScreenAsSeenProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
  }

  /**
   * Builds a new factory on every call; nothing is cached or shared here.
   */
  public static PackageListViewModel_Factory create(Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PickupZBoxRepository> pickupZBoxRepositoryProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider, Provider<ZBoxReportingRepository> zBoxReportingRepositoryProvider, Provider<PackagesDomainUsecase> packagesDomainUsecaseProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<MarkInsurancePromoScreenAsSeen> markInsurancePromoScreenAsSeenProvider, Provider<EventBusController> eventBusControllerProvider) {
    return new PackageListViewModel_Factory(getPhoneNumberProfileProvider, packageRepositoryProvider, analyticsHelperProvider, orderRepositoryProvider, pickupZBoxRepositoryProvider, featureConfigurationRepositoryProvider, zBoxReportingRepositoryProvider, packagesDomainUsecaseProvider, userSettingRepositoryProvider, markInsurancePromoScreenAsSeenProvider, eventBusControllerProvider);
  }

  @Override
  public PackageListViewModel get() {
    // Calls each provider once, left to right in parameter order, then passes the results on. If a
    // provider throws, the view model is not built, though providers earlier in the list may
    // already have produced their objects.
    return newInstance(getPhoneNumberProfileProvider.get(), packageRepositoryProvider.get(), analyticsHelperProvider.get(), orderRepositoryProvider.get(), pickupZBoxRepositoryProvider.get(), featureConfigurationRepositoryProvider.get(), zBoxReportingRepositoryProvider.get(), packagesDomainUsecaseProvider.get(), userSettingRepositoryProvider.get(), markInsurancePromoScreenAsSeenProvider.get(), eventBusControllerProvider.get());
  }

  /**
   * Takes ready instances and bypasses all eleven providers; the arguments reach the view model
   * constructor unchanged, and this method does no null checks.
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
    // The argument order here matches newInstance's parameter list and the order in which get
    // reads the providers.
    return new PackageListViewModel(getPhoneNumberProfile, packageRepository, analyticsHelper, orderRepository, pickupZBoxRepository, featureConfigurationRepository, zBoxReportingRepository, packagesDomainUsecase, userSettingRepository, markInsurancePromoScreenAsSeen, eventBusController);
  }
}
