/*
 * Yields a ReloadPayuTranslations object by resolving a GetAppLanguageCodeUseCase from its
 * provider and passing it to the module's provideReloadPayuTranslations. The one dependency is
 * fetched on each get(), and the result is checked for null. Singleton scope is recorded only as
 * metadata, so whether the instance is shared depends on how the factory is wrapped.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase;
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideReloadPayuTranslationsFactory implements Factory<ReloadPayuTranslations> {
  private RepositoryModule module;

  private Provider<GetAppLanguageCodeUseCase> getAppLanguageCodeUseCaseProvider;

  public RepositoryModule_ProvideReloadPayuTranslationsFactory(RepositoryModule module, Provider<GetAppLanguageCodeUseCase> getAppLanguageCodeUseCaseProvider) {
    this.module = module;
    this.getAppLanguageCodeUseCaseProvider = getAppLanguageCodeUseCaseProvider;
  }

  public static RepositoryModule_ProvideReloadPayuTranslationsFactory create(RepositoryModule module, Provider<GetAppLanguageCodeUseCase> getAppLanguageCodeUseCaseProvider) {
    return new RepositoryModule_ProvideReloadPayuTranslationsFactory(module, getAppLanguageCodeUseCaseProvider);
  }

  @Override
  public ReloadPayuTranslations get() {
    // Each call asks the provider again. Whether it returns the same use case object each time
    // depends on that provider.
    return provideReloadPayuTranslations(module, getAppLanguageCodeUseCaseProvider.get());
  }

  public static ReloadPayuTranslations provideReloadPayuTranslations(RepositoryModule module,
      GetAppLanguageCodeUseCase getAppLanguageCodeUseCase) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReloadPayuTranslations(getAppLanguageCodeUseCase));
  }
}
