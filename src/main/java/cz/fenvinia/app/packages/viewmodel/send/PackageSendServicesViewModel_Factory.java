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
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private Provider<AddBankAccountProfile> addBankAccountProfileProvider;

  private Provider<GetProfileDocuments> getProfileDocumentsProvider;

  @Override
  public PackageSendServicesViewModel get() {
    // The arguments follow constructor order: analytics, orders, phone number, bank account,
    // documents. Reordering the constructor means reordering this call.
    return newInstance(analyticsHelperProvider.get(), orderRepositoryProvider.get(), getPhoneNumberProfileProvider.get(), addBankAccountProfileProvider.get(), getProfileDocumentsProvider.get());
  }

  /**
   * Constructs the ViewModel directly from explicit dependencies, bypassing every provider.
   */
  public static PackageSendServicesViewModel newInstance(AnalyticsHelper analyticsHelper,
      OrderRepository orderRepository, GetPhoneNumberProfile getPhoneNumberProfile,
      AddBankAccountProfile addBankAccountProfile, GetProfileDocuments getProfileDocuments) {
    return new PackageSendServicesViewModel(analyticsHelper, orderRepository, getPhoneNumberProfile, addBankAccountProfile, getProfileDocuments);
  }
}
