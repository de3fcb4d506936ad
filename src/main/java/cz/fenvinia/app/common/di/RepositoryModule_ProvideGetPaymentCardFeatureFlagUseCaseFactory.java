/*
 * Provides the GetPaymentCardFeatureFlag use case from a FeatureConfigurationRepository through
 * RepositoryModule.provideGetPaymentCardFeatureFlagUseCase. get() pulls the repository from its
 * provider and passes it to the static method, which calls the module and rejects null.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.profile_domain.use_case.card_account.GetPaymentCardFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGetPaymentCardFeatureFlagUseCaseFactory implements Factory<GetPaymentCardFeatureFlag> {
  private RepositoryModule module;

  /**
   * Held as a provider, so the repository is not requested until get() runs. This lets the factory
   * be constructed before any repository is obtained.
   */
  private Provider<FeatureConfigurationRepository> repositoryProvider;

  public RepositoryModule_ProvideGetPaymentCardFeatureFlagUseCaseFactory(RepositoryModule module, Provider<FeatureConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvideGetPaymentCardFeatureFlagUseCaseFactory create(RepositoryModule module, Provider<FeatureConfigurationRepository> repositoryProvider) {
    return new RepositoryModule_ProvideGetPaymentCardFeatureFlagUseCaseFactory(module, repositoryProvider);
  }

  @Override
  public GetPaymentCardFeatureFlag get() {
    return provideGetPaymentCardFeatureFlagUseCase(module, repositoryProvider.get());
  }

  public static GetPaymentCardFeatureFlag provideGetPaymentCardFeatureFlagUseCase(
      RepositoryModule instance, FeatureConfigurationRepository repository) {
    // A null from the module raises an exception before the cast, so the returned use case is
    // never null.
    return (GetPaymentCardFeatureFlag) Preconditions.checkNotNullFromProvides(instance.provideGetPaymentCardFeatureFlagUseCase(repository));
  }
}
