/*
 * Sets two fields on a ProfileFragment, phoneUtil and appSettingRepository, from two providers
 * supplied at construction. injectMembers fetches each dependency once per call and hands it to
 * the matching static setter, the phone utility first.
 */
package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * Argument order matters: the first provider must yield PhoneNumberUtil and the second
   * AppSettingRepository. create passes them through in the same order.
   */
  public ProfileFragment_MembersInjector(Provider<PhoneNumberUtil> phoneUtilProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.phoneUtilProvider = phoneUtilProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<PhoneNumberUtil> phoneUtilProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new ProfileFragment_MembersInjector(phoneUtilProvider, appSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The two fetches are independent steps, so if the first provider throws, appSettingRepository
    // is left unset.
    injectPhoneUtil(instance, phoneUtilProvider.get());
    injectAppSettingRepository(instance, appSettingRepositoryProvider.get());
  }

  /**
   * Both static setters write the package-visible fields directly, with no null check, so they
   * also accept hand-made values.
   */
  public static void injectAppSettingRepository(ProfileFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSettingRepository = appSettingRepository;
  }

  public static void injectPhoneUtil(ProfileFragment instance,
      PhoneNumberUtil phoneUtil) {
    instance.phoneUtil = phoneUtil;
  }
}
