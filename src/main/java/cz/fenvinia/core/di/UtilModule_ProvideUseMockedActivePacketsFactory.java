/*
 * Supplies a boolean flag that UtilModule reads from a MockSettingsRepository, bound under a
 * javax.inject.Named qualifier. get resolves the repository from its provider, passes it to
 * provideUseMockedActivePackets and boxes the primitive result as a Boolean.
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
public final class UtilModule_ProvideUseMockedActivePacketsFactory implements Factory<Boolean> {
  // The repository is fetched again on every get call; the empty scope metadata means no flag
  // value is cached.
  private Provider<MockSettingsRepository> repositoryProvider;

  public UtilModule_ProvideUseMockedActivePacketsFactory(
      Provider<MockSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideUseMockedActivePackets(repositoryProvider.get());
  }

  // Returns a primitive boolean, which can never be null, so this method has no null check.
  public static boolean provideUseMockedActivePackets(MockSettingsRepository repository) {
    return UtilModule.INSTANCE.provideUseMockedActivePackets(repository);
  }

  public static UtilModule_ProvideUseMockedActivePacketsFactory create(Provider<MockSettingsRepository> repositoryProvider) {
    return new UtilModule_ProvideUseMockedActivePacketsFactory(repositoryProvider);
  }
}
