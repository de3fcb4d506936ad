/*
 * Supplies a Boolean read through MockSettingsRepository. get() resolves the repository and boxes
 * the primitive returned by the static method, which delegates to the UtilModule singleton.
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
public final class UtilModule_ProvideUseMockedHomefeedAlertFactory implements Factory<Boolean> {
  private final Provider<MockSettingsRepository> repositoryProvider;

  public UtilModule_ProvideUseMockedHomefeedAlertFactory(
      Provider<MockSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideUseMockedHomefeedAlert(repositoryProvider.get());
  }

  /**
   * Returns a primitive, so no null can come back. The module is called on each get(), so the flag
   * is read anew each time rather than fixed once.
   */
  public static boolean provideUseMockedHomefeedAlert(MockSettingsRepository repository) {
    return UtilModule.INSTANCE.provideUseMockedHomefeedAlert(repository);
  }

  public static UtilModule_ProvideUseMockedHomefeedAlertFactory create(Provider<MockSettingsRepository> repositoryProvider) {
    return new UtilModule_ProvideUseMockedHomefeedAlertFactory(repositoryProvider);
  }
}
