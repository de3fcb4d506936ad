/*
 * Supplies a boolean flag that UtilModule reads from a MockSettingsRepository, bound under a
 * javax.inject.Named qualifier. get resolves the repository from its provider, passes it to
 * provideUseMockedAppVersionCheck and boxes the primitive result as a Boolean.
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
public final class UtilModule_ProvideUseMockedAppVersionCheckFactory implements Factory<Boolean> {
  // This provider is queried on every get, and the empty scope metadata means the flag is read
  // fresh each time.
  private Provider<MockSettingsRepository> repositoryProvider;

  public UtilModule_ProvideUseMockedAppVersionCheckFactory(
      Provider<MockSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideUseMockedAppVersionCheck(repositoryProvider.get());
  }

  // The primitive boolean return cannot be null, which is why no checkNotNullFromProvides wrapper
  // is used here.
  public static boolean provideUseMockedAppVersionCheck(MockSettingsRepository repository) {
    return UtilModule.INSTANCE.provideUseMockedAppVersionCheck(repository);
  }

  public static UtilModule_ProvideUseMockedAppVersionCheckFactory create(Provider<MockSettingsRepository> repositoryProvider) {
    return new UtilModule_ProvideUseMockedAppVersionCheckFactory(repositoryProvider);
  }
}
