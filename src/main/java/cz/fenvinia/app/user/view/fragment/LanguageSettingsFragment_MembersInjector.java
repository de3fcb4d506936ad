/*
 * Fills the appSetting field of a LanguageSettingsFragment from the AppSettingRepository provider
 * held since construction. injectMembers fetches one instance per call and passes it to the static
 * setter.
 */
package cz.fenvinia.app.user.view.fragment;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  /**
   * Read on every injectMembers call, so each injection gets whatever instance the provider
   * returns at that moment.
   */
  private final Provider<AppSettingRepository> appSettingProvider;

  public LanguageSettingsFragment_MembersInjector(Provider<AppSettingRepository> appSettingProvider) {
    this.appSettingProvider = appSettingProvider;
  }

  public static MembersInjector<LanguageSettingsFragment> create(Provider<AppSettingRepository> appSettingProvider) {
    return new LanguageSettingsFragment_MembersInjector(appSettingProvider);
  }

  @Override
  public void injectMembers(LanguageSettingsFragment instance) {
    injectAppSetting(instance, appSettingProvider.get());
  }

  /**
   * This is static so a caller that already holds a repository can set the field without a
   * provider. There is no null check, so a null argument is stored as is.
   */
  public static void injectAppSetting(LanguageSettingsFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSetting = appSettingRepository;
  }
}
