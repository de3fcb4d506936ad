/*
 * Dagger factory that builds SharedViewModel from seven dependencies. These are an analytics
 * helper, the contact, package, app setting and user repositories, and two phone-number profile
 * use cases. Each dependency arrives as a Provider that is stored when the factory is made. get
 * resolves all seven in parameter order and hands them to newInstance, which runs the view model
 * constructor. The static create and newInstance methods let callers either keep a factory or
 * build the view model directly.
 */
package cz.fenvinia.app.common.viewmodel;

import cz.fenvinia.app.packages.repository.ContactsRepository;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfileFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  /**
   * Each field holds one provider. It is resolved on every get and is not cached here.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<ContactsRepository> contactsRepositoryProvider;

  private Provider<PackageRepository> packageRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  /**
   * This type is written with its full package name, because no import for it appears above.
   */
  private Provider<cz.fenvinia.app.user.repository.UserRepository> userRepositoryProvider;

  /**
   * Each provider is stored as given. None is called here, so nothing is built until get runs.
   */
  public SharedViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<cz.fenvinia.app.user.repository.UserRepository> userRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.getPhoneNumberProfileFlowProvider = getPhoneNumberProfileFlowProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Takes the same seven parameters in the same order as the constructor, and only forwards them.
   */
  public static SharedViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<GetPhoneNumberProfileFlow> getPhoneNumberProfileFlowProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<cz.fenvinia.app.user.repository.UserRepository> userRepositoryProvider) {
    return new SharedViewModel_Factory(analyticsHelperProvider, contactsRepositoryProvider, packageRepositoryProvider, appSettingRepositoryProvider, getPhoneNumberProfileFlowProvider, getPhoneNumberProfileProvider, userRepositoryProvider);
  }

  @Override
  public SharedViewModel get() {
    // The providers are called left to right in parameter order, so any work done to resolve them
    // happens in that order. Each call returns a new SharedViewModel.
    return newInstance(analyticsHelperProvider.get(), contactsRepositoryProvider.get(), packageRepositoryProvider.get(), appSettingRepositoryProvider.get(), getPhoneNumberProfileFlowProvider.get(), getPhoneNumberProfileProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Builds the view model from ready dependencies without providers. The seven arguments go to the
   * constructor unchanged and in this order, so this method, get and create must all change when
   * the constructor's parameter list changes.
   */
  public static SharedViewModel newInstance(AnalyticsHelper analyticsHelper,
      ContactsRepository contactsRepository, PackageRepository packageRepository,
      AppSettingRepository appSettingRepository,
      GetPhoneNumberProfileFlow getPhoneNumberProfileFlow,
      GetPhoneNumberProfile getPhoneNumberProfile,
      cz.fenvinia.app.user.repository.UserRepository userRepository) {
    return new SharedViewModel(analyticsHelper, contactsRepository, packageRepository, appSettingRepository, getPhoneNumberProfileFlow, getPhoneNumberProfile, userRepository);
  }
}
