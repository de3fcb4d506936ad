package cz.fenvinia.app.user.view.fragment.onboarding;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreferredCountryFragment_MembersInjector implements MembersInjector<PreferredCountryFragment> {
  /**
   * Assigns straight to the field, so it must stay non-private and in this package; null is stored
   * unchanged.
   */
  public static void injectAppSetting(PreferredCountryFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSetting = appSettingRepository;
  }
}
