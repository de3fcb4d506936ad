/*
 * Builds PackageSendServicesViewModel objects from five providers: an analytics helper, an order
 * repository, and three profile use cases. The constructor is private, so other graph code obtains
 * the factory through create(). get() then resolves every provider and passes the results to
 * newInstance, which calls the view model constructor. The providers are resolved again on each
 * get() call, and each call returns a new view model.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageSendServicesViewModel_Factory implements Factory<PackageSendServicesViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private final Provider<AddBankAccountProfile> addBankAccountProfileProvider;

  private final Provider<GetProfileDocuments> getProfileDocumentsProvider;

  /**
   * Private so that instances come from create(); it only stores the five providers and does not
   * call them.
   */
  private PackageSendServicesViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<AddBankAccountProfile> addBankAccountProfileProvider, Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.addBankAccountProfileProvider = addBankAccountProfileProvider;
    this.getProfileDocumentsProvider = getProfileDocumentsProvider;
  }

  @Override
  public PackageSendServicesViewModel get() {
    // Arguments follow newInstance's parameter order: analytics helper, order repository, phone
    // number use case, bank account use case, then documents use case. Reordering the providers
    // here without changing newInstance would fail to compile, because each position has a
    // distinct type.
    return newInstance(analyticsHelperProvider.get(), orderRepositoryProvider.get(), getPhoneNumberProfileProvider.get(), addBankAccountProfileProvider.get(), getProfileDocumentsProvider.get());
  }

  public static PackageSendServicesViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<AddBankAccountProfile> addBankAccountProfileProvider, Provider<GetProfileDocuments> getProfileDocumentsProvider) {
    return new PackageSendServicesViewModel_Factory(analyticsHelperProvider, orderRepositoryProvider, getPhoneNumberProfileProvider, addBankAccountProfileProvider, getProfileDocumentsProvider);
  }

  /**
   * Static path for callers that already hold all five resolved dependencies; the argument order
   * mirrors the view model constructor.
   */
  public static PackageSendServicesViewModel newInstance(AnalyticsHelper analyticsHelper,
      OrderRepository orderRepository, GetPhoneNumberProfile getPhoneNumberProfile,
      AddBankAccountProfile addBankAccountProfile, GetProfileDocuments getProfileDocuments) {
    return new PackageSendServicesViewModel(analyticsHelper, orderRepository, getPhoneNumberProfile, addBankAccountProfile, getProfileDocuments);
  }
}
