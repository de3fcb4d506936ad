package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  /**
   * Assigns straight to the field, which must stay non-private and in this package; a null
   * argument is stored unchanged.
   */
  public static void injectAppSettingRepository(LanguageSettingsFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSetting = appSettingRepository;
  }
}
