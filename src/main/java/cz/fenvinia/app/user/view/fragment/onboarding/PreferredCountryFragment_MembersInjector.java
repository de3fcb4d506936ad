/*
 * Fills the appSetting field of a PreferredCountryFragment from the AppSettingRepository provider
 * given at construction. Each injectMembers call fetches one instance and passes it to the static
 * setter.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreferredCountryFragment_MembersInjector implements MembersInjector<PreferredCountryFragment> {
  /**
   * This is queried on each injectMembers call rather than once, so every injection receives the
   * provider's current result.
   */
  private final Provider<AppSettingRepository> appSettingProvider;

  public PreferredCountryFragment_MembersInjector(Provider<AppSettingRepository> appSettingProvider) {
    this.appSettingProvider = appSettingProvider;
  }

  public static MembersInjector<PreferredCountryFragment> create(Provider<AppSettingRepository> appSettingProvider) {
    return new PreferredCountryFragment_MembersInjector(appSettingProvider);
  }

  @Override
  public void injectMembers(PreferredCountryFragment instance) {
    injectAppSetting(instance, appSettingProvider.get());
  }

  /**
   * This is static so the field can be set directly with an existing repository. A null argument
   * is stored without a check.
   */
  public static void injectAppSetting(PreferredCountryFragment instance,
      AppSettingRepository appSettingRepository) {
    instance.appSetting = appSettingRepository;
  }
}
