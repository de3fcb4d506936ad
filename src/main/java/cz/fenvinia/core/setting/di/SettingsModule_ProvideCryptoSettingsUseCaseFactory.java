/*
 * Wraps a CryptoSettingRepository into a CryptoSettingsUseCase. get asks the repository provider,
 * passes the result to SettingsModule.INSTANCE and null-checks the return. If that provider is
 * SettingsModule_ProvideCryptoSettingRepositoryFactory, one get here also resolves a DataStore
 * first. The static helper accepts a ready repository directly.
 */
package cz.fenvinia.core.setting.di;

import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase;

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
public final class SettingsModule_ProvideCryptoSettingsUseCaseFactory implements Factory<CryptoSettingsUseCase> {
  // Resolved lazily: nothing is fetched until get runs, and it is fetched again on every call.
  private Provider<CryptoSettingRepository> repositoryProvider;

  @Override
  public CryptoSettingsUseCase get() {
    return provideCryptoSettingsUseCase(repositoryProvider.get());
  }

  public static CryptoSettingsUseCase provideCryptoSettingsUseCase(CryptoSettingRepository repository) {
    // A null from the module fails fast with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideCryptoSettingsUseCase(repository));
  }

  public SettingsModule_ProvideCryptoSettingsUseCaseFactory(Provider<CryptoSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SettingsModule_ProvideCryptoSettingsUseCaseFactory create(Provider<CryptoSettingRepository> repositoryProvider) {
    return new SettingsModule_ProvideCryptoSettingsUseCaseFactory(repositoryProvider);
  }
}
