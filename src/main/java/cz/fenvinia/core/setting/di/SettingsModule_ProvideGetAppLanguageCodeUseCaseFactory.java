/*
 * Produces a GetAppLanguageCodeUseCase from an AppSettingRepository via SettingsModule.INSTANCE.
 * Control runs from get to the repository provider, then the static helper, the module and the
 * null check. The static helper can be called directly with an existing repository to skip the
 * provider. Nothing is cached, so each get returns whatever the module builds for a freshly
 * fetched repository.
 */
package cz.fenvinia.core.setting.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase;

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
public final class SettingsModule_ProvideGetAppLanguageCodeUseCaseFactory implements Factory<GetAppLanguageCodeUseCase> {
  // Fetched once per get call; the factory never holds a repository instance itself.
  private Provider<AppSettingRepository> repositoryProvider;

  @Override
  public GetAppLanguageCodeUseCase get() {
    return provideGetAppLanguageCodeUseCase(repositoryProvider.get());
  }

  public static GetAppLanguageCodeUseCase provideGetAppLanguageCodeUseCase(
      AppSettingRepository repository) {
    // As in the other settings factories, a null result throws before reaching the caller.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideGetAppLanguageCodeUseCase(repository));
  }

  public SettingsModule_ProvideGetAppLanguageCodeUseCaseFactory(Provider<AppSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SettingsModule_ProvideGetAppLanguageCodeUseCaseFactory create(Provider<AppSettingRepository> repositoryProvider) {
    return new SettingsModule_ProvideGetAppLanguageCodeUseCaseFactory(repositoryProvider);
  }
}
