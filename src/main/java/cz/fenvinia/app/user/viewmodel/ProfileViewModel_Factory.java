/*
 * Builds ProfileViewModel instances for injection from an analytics helper and four repositories:
 * contacts, package, user and app-setting. The factory holds one provider per dependency and calls
 * none of them until get. get resolves all five providers in declaration order and passes the
 * results to newInstance, which calls the view model constructor, so each call returns a new view
 * model. create wraps a new factory around given providers. The constructor, create, get and
 * newInstance must keep the same five-parameter order as the view model constructor.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.packages.repository.ContactsRepository;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.user.repository.UserRepository;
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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AnalyticsHelper> helperProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AnalyticsHelper> helperProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    // The providers are stored uncalled, so building the factory creates no helper or repository,
    // and a failing dependency surfaces only at get.
    this.helperProvider = helperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are evaluated left to right: helper, contacts, package, user, then app-setting. A
    // provider that throws stops evaluation there, so the providers after it are never called and
    // no view model is built. Whether instances are shared across get calls depends on each
    // provider's scope.
    return newInstance(helperProvider.get(), contactsRepositoryProvider.get(), packageRepositoryProvider.get(), userRepositoryProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Lets callers build the view model from dependencies they already hold, bypassing the
   * providers. The arguments go to the constructor unchanged and in the same order.
   */
  public static ProfileViewModel newInstance(AnalyticsHelper helper,
      ContactsRepository contactsRepository, PackageRepository packageRepository,
      UserRepository userRepository, AppSettingRepository appSettingRepository) {
    return new ProfileViewModel(helper, contactsRepository, packageRepository, userRepository, appSettingRepository);
  }

  /**
   * Each call returns a new factory. The five provider types are all distinct, and Provider is
   * invariant in its type argument, so passing providers in the wrong order is a compile error
   * rather than a silent miswiring.
   */
  public static ProfileViewModel_Factory create(Provider<AnalyticsHelper> helperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ProfileViewModel_Factory(helperProvider, contactsRepositoryProvider, packageRepositoryProvider, userRepositoryProvider, appSettingRepositoryProvider);
  }
}
