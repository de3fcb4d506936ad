/*
 * Fills the userSetting field of a CodPaymentMethodsListFragment from a provider of
 * UserSettingRepository, through either the instance method or the static helper, which assigns a
 * given value directly.
 */
package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CodPaymentMethodsListFragment_MembersInjector implements MembersInjector<CodPaymentMethodsListFragment> {
  private final Provider<UserSettingRepository> userSettingProvider;

  public CodPaymentMethodsListFragment_MembersInjector(
      Provider<UserSettingRepository> userSettingProvider) {
    this.userSettingProvider = userSettingProvider;
  }

  @Override
  public void injectMembers(CodPaymentMethodsListFragment instance) {
    // The provider's get() is called again on each injection, so whether two fragments share one
    // repository depends on how that binding is scoped.
    injectUserSetting(instance, userSettingProvider.get());
  }

  public static void injectUserSetting(CodPaymentMethodsListFragment instance,
      UserSettingRepository userSetting) {
    instance.userSetting = userSetting;
  }
}
