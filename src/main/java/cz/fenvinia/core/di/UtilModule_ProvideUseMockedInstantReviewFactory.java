/*
 * Supplies a Boolean to the dependency graph: get pulls a MockSettingsRepository from the stored
 * provider and passes it to UtilModule.INSTANCE. The static helper lets a caller that already
 * holds a repository skip the provider.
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
public final class UtilModule_ProvideUseMockedInstantReviewFactory implements Factory<Boolean> {
  // Read again on every get call, so this factory holds no repository between calls.
  private Provider<MockSettingsRepository> repositoryProvider;

  @Override
  public Boolean get() {
    // The primitive from the static helper is boxed to Boolean here. Unlike the settings
    // factories, this path applies no null check.
    return provideUseMockedInstantReview(repositoryProvider.get());
  }

  public static boolean provideUseMockedInstantReview(MockSettingsRepository repository) {
    return UtilModule.INSTANCE.provideUseMockedInstantReview(repository);
  }

  public UtilModule_ProvideUseMockedInstantReviewFactory(Provider<MockSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UtilModule_ProvideUseMockedInstantReviewFactory create(Provider<MockSettingsRepository> repositoryProvider) {
    return new UtilModule_ProvideUseMockedInstantReviewFactory(repositoryProvider);
  }
}
