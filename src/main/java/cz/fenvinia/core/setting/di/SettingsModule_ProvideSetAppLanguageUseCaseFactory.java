/*
 * Assembles a SetAppLanguageUseCase from two dependencies, an AppSettingRepository and a
 * ReloadPayuTranslations. Both are fetched in that order inside get and passed positionally to
 * SettingsModule.INSTANCE. Both providers are read before the module runs, so a failure in either
 * one stops construction before the module is called. The module result is null-checked, and
 * create and the constructor only store the two providers.
 */
package cz.fenvinia.core.setting.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations;
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideSetAppLanguageUseCaseFactory implements Factory<SetAppLanguageUseCase> {
  // Supplies the first module argument; it is fetched before the translations.
  private Provider<AppSettingRepository> repositoryProvider;

  // Supplies the translations object given as the second module argument.
  private Provider<ReloadPayuTranslations> translationsProvider;

  @Override
  public SetAppLanguageUseCase get() {
    return provideSetAppLanguageUseCase(repositoryProvider.get(), translationsProvider.get());
  }

  public static SetAppLanguageUseCase provideSetAppLanguageUseCase(AppSettingRepository repository,
      ReloadPayuTranslations translations) {
    // A null use case throws here, so injection fails at construction instead of at first use.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSetAppLanguageUseCase(repository, translations));
  }

  public SettingsModule_ProvideSetAppLanguageUseCaseFactory(Provider<AppSettingRepository> repositoryProvider, Provider<ReloadPayuTranslations> translationsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.translationsProvider = translationsProvider;
  }

  public static SettingsModule_ProvideSetAppLanguageUseCaseFactory create(Provider<AppSettingRepository> repositoryProvider, Provider<ReloadPayuTranslations> translationsProvider) {
    return new SettingsModule_ProvideSetAppLanguageUseCaseFactory(repositoryProvider, translationsProvider);
  }
}
