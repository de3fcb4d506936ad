package cz.fenvinia.app.packages.viewmodel.send;

import cz.fenvinia.app.packages.repository.ContactsRepository;
import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountAddressProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageSendWhomViewModel_Factory implements Factory<PackageSendWhomViewModel> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider;

  private Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider;

  @Override
  public PackageSendWhomViewModel get() {
    // Each provider is queried once per call. The arguments follow constructor order: analytics,
    // contacts, orders, phone utility, phone flow, address update.
    return newInstance(analyticsHelperProvider.get(), contactsRepositoryProvider.get(), orderRepositoryProvider.get(), phoneNumberUtilProvider.get(), getPhoneNumberProfileFlowProvider.get(), updateAccountAddressProfileProvider.get());
  }

  /**
   * Constructs the ViewModel directly from explicit dependencies, bypassing every provider.
   */
  public static PackageSendWhomViewModel newInstance(AnalyticsHelper analyticsHelper,
      ContactsRepository contactsRepository, OrderRepository orderRepository,
      PhoneNumberUtil phoneNumberUtil, GetPhoneNumberProfileFlow getPhoneNumberProfileFlow,
      UpdateAccountAddressProfile updateAccountAddressProfile) {
    return new PackageSendWhomViewModel(analyticsHelper, contactsRepository, orderRepository, phoneNumberUtil, getPhoneNumberProfileFlow, updateAccountAddressProfile);
  }
}
