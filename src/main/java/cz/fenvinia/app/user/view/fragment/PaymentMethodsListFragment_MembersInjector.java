/*
 * Fills the userSetting field of a PaymentMethodsListFragment with a UserSettingRepository from a
 * provider; the static helper assigns a given repository without using the provider.
 */
package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsListFragment_MembersInjector implements MembersInjector<PaymentMethodsListFragment> {
  private final Provider<UserSettingRepository> userSettingProvider;

  public PaymentMethodsListFragment_MembersInjector(
      Provider<UserSettingRepository> userSettingProvider) {
    this.userSettingProvider = userSettingProvider;
  }

  @Override
  public void injectMembers(PaymentMethodsListFragment instance) {
    // A fresh get() on the provider happens at each injection; sharing one repository across
    // fragments depends on the binding's scope.
    injectUserSetting(instance, userSettingProvider.get());
  }

  public static void injectUserSetting(PaymentMethodsListFragment instance,
      UserSettingRepository userSetting) {
    instance.userSetting = userSetting;
  }
}
