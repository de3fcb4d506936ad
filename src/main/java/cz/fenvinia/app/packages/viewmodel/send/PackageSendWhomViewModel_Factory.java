/*
 * Builds PackageSendWhomViewModel objects from six providers. These cover analytics, contacts,
 * orders, the libphonenumber PhoneNumberUtil, a phone number profile flow use case and an account
 * address update use case. The constructor is private, so the graph obtains the factory through
 * create(). Each get() call resolves the six providers left to right and passes the results to
 * newInstance, which calls the view model constructor and returns a new view model.
 */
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
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * PhoneNumberUtil is taken from the graph like any other dependency instead of being obtained
   * inside the view model.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider;

  private final Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider;

  /**
   * Private so that instances come from create(); it only stores the six providers and does not
   * resolve them.
   */
  private PackageSendWhomViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider, Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.getPhoneNumberProfileFlowProvider = getPhoneNumberProfileFlowProvider;
    this.updateAccountAddressProfileProvider = updateAccountAddressProfileProvider;
  }

  @Override
  public PackageSendWhomViewModel get() {
    // Resolution follows constructor order: analytics helper, contacts repository, order
    // repository, PhoneNumberUtil, phone number profile flow, then address update use case. For
    // example, PhoneNumberUtil is the fourth argument, so it must stay fourth in newInstance as
    // well.
    return newInstance(analyticsHelperProvider.get(), contactsRepositoryProvider.get(), orderRepositoryProvider.get(), phoneNumberUtilProvider.get(), getPhoneNumberProfileFlowProvider.get(), updateAccountAddressProfileProvider.get());
  }

  public static PackageSendWhomViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider, Provider<UpdateAccountAddressProfile> updateAccountAddressProfileProvider) {
    return new PackageSendWhomViewModel_Factory(analyticsHelperProvider, contactsRepositoryProvider, orderRepositoryProvider, phoneNumberUtilProvider, getPhoneNumberProfileFlowProvider, updateAccountAddressProfileProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies; the parameter order mirrors
   * the view model constructor.
   */
  public static PackageSendWhomViewModel newInstance(AnalyticsHelper analyticsHelper,
      ContactsRepository contactsRepository, OrderRepository orderRepository,
      PhoneNumberUtil phoneNumberUtil, GetPhoneNumberProfileFlow getPhoneNumberProfileFlow,
      UpdateAccountAddressProfile updateAccountAddressProfile) {
    return new PackageSendWhomViewModel(analyticsHelper, contactsRepository, orderRepository, phoneNumberUtil, getPhoneNumberProfileFlow, updateAccountAddressProfile);
  }
}
