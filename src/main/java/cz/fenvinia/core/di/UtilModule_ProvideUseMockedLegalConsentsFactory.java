/*
 * Supplies a Boolean by handing a MockSettingsRepository, fetched from its provider when get runs,
 * to UtilModule.INSTANCE. The static method does the same for a caller that already has a
 * repository in hand.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.setting.mock.MockSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilModule_ProvideUseMockedLegalConsentsFactory implements Factory<Boolean> {
  // Queried once per get, with nothing cached here, so each answer reflects whatever repository
  // the provider returns at that moment.
  private Provider<MockSettingsRepository> repositoryProvider;

  @Override
  public Boolean get() {
    // The boolean result is boxed to satisfy Factory<Boolean>, and no null check is needed.
    return provideUseMockedLegalConsents(repositoryProvider.get());
  }

  public static boolean provideUseMockedLegalConsents(MockSettingsRepository repository) {
    return UtilModule.INSTANCE.provideUseMockedLegalConsents(repository);
  }

  public UtilModule_ProvideUseMockedLegalConsentsFactory(Provider<MockSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UtilModule_ProvideUseMockedLegalConsentsFactory create(Provider<MockSettingsRepository> repositoryProvider) {
    return new UtilModule_ProvideUseMockedLegalConsentsFactory(repositoryProvider);
  }
}
