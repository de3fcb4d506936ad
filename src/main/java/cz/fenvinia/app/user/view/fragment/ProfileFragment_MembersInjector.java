package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Writes the field directly, so it cannot be private.
   */
  public static void injectAppSettingRepository(ProfileFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSettingRepository = appSettingRepository;
  }

  /**
   * Same direct write; each setter is independent, so call order between them does not matter.
   */
  public static void injectPhoneNumberUtil(ProfileFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
