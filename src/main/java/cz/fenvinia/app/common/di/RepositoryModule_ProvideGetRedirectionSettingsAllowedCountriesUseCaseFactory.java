package cz.fenvinia.app.common.di;

import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds GetRedirectionSettingsAllowedCountries. No instance is kept here, so each get() calls the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGetRedirectionSettingsAllowedCountriesUseCaseFactory implements Factory<GetRedirectionSettingsAllowedCountries> {
  private RepositoryModule module;

  private Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  @Override
  public GetRedirectionSettingsAllowedCountries get() {
    return provideGetRedirectionSettingsAllowedCountriesUseCase(module, featureConfigurationRepositoryProvider.get());
  }

  /**
   * Static so that a component already holding the repository can call the module without building
   * this factory.
   */
  public static GetRedirectionSettingsAllowedCountries provideGetRedirectionSettingsAllowedCountriesUseCase(
      RepositoryModule module, FeatureConfigurationRepository featureConfigurationRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetRedirectionSettingsAllowedCountries(featureConfigurationRepository));
  }
}
