/*
 * Supplies GetRedirectionSettingsAllowedCountries, the use case that RepositoryModule builds from
 * a FeatureConfigurationRepository. create stores the module and the repository provider. get
 * resolves that provider and passes both values to the static helper, which calls the module and
 * null-checks the result. With a single dependency, get fails only if the provider throws, the
 * module is null, or the module method throws or returns null.
 */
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
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGetRedirectionSettingsAllowedCountriesFactory implements Factory<GetRedirectionSettingsAllowedCountries> {
  private RepositoryModule module;

  private Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  public RepositoryModule_ProvideGetRedirectionSettingsAllowedCountriesFactory(RepositoryModule module, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider) {
    this.module = module;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
  }

  public static RepositoryModule_ProvideGetRedirectionSettingsAllowedCountriesFactory create(RepositoryModule module, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider) {
    return new RepositoryModule_ProvideGetRedirectionSettingsAllowedCountriesFactory(module, featureConfigurationRepositoryProvider);
  }

  @Override
  public GetRedirectionSettingsAllowedCountries get() {
    // The provider is resolved before the static helper runs, so if it throws, the module method
    // is never called.
    return provideGetRedirectionSettingsAllowedCountries(module, featureConfigurationRepositoryProvider.get());
  }

  /**
   * Static so that a component already holding the repository can call the module without building
   * this factory.
   */
  public static GetRedirectionSettingsAllowedCountries provideGetRedirectionSettingsAllowedCountries(
      RepositoryModule module, FeatureConfigurationRepository featureConfigurationRepository) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideGetRedirectionSettingsAllowedCountries(featureConfigurationRepository));
  }
}
