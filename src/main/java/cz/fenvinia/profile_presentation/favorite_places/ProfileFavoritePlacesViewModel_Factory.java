/*
 * Creates ProfileFavoritePlacesViewModel objects for dependency injection. The constructor only
 * stores four providers. Each get() call asks every provider for a value and passes the four
 * results to newInstance, in the same order as the view model's constructor parameters. The static
 * newInstance builds the view model directly from dependencies the caller already holds, with no
 * providers involved.
 */
package cz.fenvinia.profile_presentation.favorite_places;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ProfileFavoritePlacesViewModel_Factory implements Factory<ProfileFavoritePlacesViewModel> {
  // The factory stores providers rather than resolved objects, so it holds no dependency instance
  // itself; each get() resolves them again.
  private Provider<ProfileUseCases> useCasesProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<GetRedirectionSettingsAllowedCountries> countriesProvider;

  private Provider<EventBusController> controllerProvider;

  public ProfileFavoritePlacesViewModel_Factory(Provider<ProfileUseCases> useCasesProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<GetRedirectionSettingsAllowedCountries> countriesProvider,
      Provider<EventBusController> controllerProvider) {
    this.useCasesProvider = useCasesProvider;
    this.repositoryProvider = repositoryProvider;
    this.countriesProvider = countriesProvider;
    this.controllerProvider = controllerProvider;
  }

  // Wraps the constructor with no caching, so two calls return two separate factories that share
  // the same providers.
  public static ProfileFavoritePlacesViewModel_Factory create(
      Provider<ProfileUseCases> useCasesProvider, Provider<AppSettingRepository> repositoryProvider,
      Provider<GetRedirectionSettingsAllowedCountries> countriesProvider,
      Provider<EventBusController> controllerProvider) {
    return new ProfileFavoritePlacesViewModel_Factory(useCasesProvider, repositoryProvider, countriesProvider, controllerProvider);
  }

  @Override
  public ProfileFavoritePlacesViewModel get() {
    // The four providers are queried left to right, and a provider that throws stops creation
    // before the view model is constructed.
    return newInstance(useCasesProvider.get(), repositoryProvider.get(), countriesProvider.get(), controllerProvider.get());
  }

  // Does not use the providers, so it suits callers that already have the four dependencies.
  public static ProfileFavoritePlacesViewModel newInstance(ProfileUseCases useCases,
      AppSettingRepository repository, GetRedirectionSettingsAllowedCountries countries,
      EventBusController controller) {
    return new ProfileFavoritePlacesViewModel(useCases, repository, countries, controller);
  }
}
