/*
 * Fills a ProfilePaymentMethodsListFragment with a UserSettingRepository taken from a provider;
 * unlike the other list fragments, the target field here is named userSettingRepository, not
 * userSetting.
 */
package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfilePaymentMethodsListFragment_MembersInjector implements MembersInjector<ProfilePaymentMethodsListFragment> {
  private final Provider<UserSettingRepository> userSettingRepositoryProvider;

  public ProfilePaymentMethodsListFragment_MembersInjector(
      Provider<UserSettingRepository> userSettingRepositoryProvider) {
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
  }

  @Override
  public void injectMembers(ProfilePaymentMethodsListFragment instance) {
    // get() is called on every injection, so the instance each fragment receives depends on how
    // the repository binding is scoped.
    injectUserSettingRepository(instance, userSettingRepositoryProvider.get());
  }

  public static void injectUserSettingRepository(ProfilePaymentMethodsListFragment instance,
      UserSettingRepository userSettingRepository) {
    // The field is assigned from within this package, so it cannot be private in the fragment.
    instance.userSettingRepository = userSettingRepository;
  }
}
