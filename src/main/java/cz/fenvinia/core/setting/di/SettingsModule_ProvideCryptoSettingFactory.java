package cz.fenvinia.core.setting.di;

import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CryptoSettingsUseCase. No result is cached; each get() resolves the
 * repository and delegates to SettingsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideCryptoSettingFactory implements Factory<CryptoSettingsUseCase> {
  private Provider<CryptoSettingRepository> repositoryProvider;

  @Override
  public CryptoSettingsUseCase get() {
    return provideCryptoSetting(repositoryProvider.get());
  }

  // The name differs from the module method provideCryptoSettingsUseCase, so search for both when
  // renaming.
  public static CryptoSettingsUseCase provideCryptoSetting(CryptoSettingRepository repository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideCryptoSettingsUseCase(repository));
  }
}
