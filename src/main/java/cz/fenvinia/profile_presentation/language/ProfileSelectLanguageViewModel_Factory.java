/*
 * Creates ProfileSelectLanguageViewModel objects for dependency injection. The constructor only
 * stores four providers. Each get() asks every provider for a value and passes the results to
 * newInstance in constructor order: repository, event bus controller, use cases, analytics helper.
 * The static newInstance constructs the view model directly from dependencies the caller already
 * holds.
 */
package cz.fenvinia.profile_presentation.language;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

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
public final class ProfileSelectLanguageViewModel_Factory implements Factory<ProfileSelectLanguageViewModel> {
  // Only providers are kept, so every get() resolves the dependencies at call time and the factory
  // holds no instances.
  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<EventBusController> controllerProvider;

  private Provider<ProfileUseCases> casesProvider;

  private Provider<AnalyticsHelper> helperProvider;

  public ProfileSelectLanguageViewModel_Factory(Provider<AppSettingRepository> repositoryProvider,
      Provider<EventBusController> controllerProvider, Provider<ProfileUseCases> casesProvider,
      Provider<AnalyticsHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.casesProvider = casesProvider;
    this.helperProvider = helperProvider;
  }

  // Wraps the constructor without caching, so each call returns a new factory.
  public static ProfileSelectLanguageViewModel_Factory create(
      Provider<AppSettingRepository> repositoryProvider,
      Provider<EventBusController> controllerProvider, Provider<ProfileUseCases> casesProvider,
      Provider<AnalyticsHelper> helperProvider) {
    return new ProfileSelectLanguageViewModel_Factory(repositoryProvider, controllerProvider, casesProvider, helperProvider);
  }

  @Override
  public ProfileSelectLanguageViewModel get() {
    // The argument order here must match newInstance; the four parameter types differ, so a wrong
    // order fails to compile.
    return newInstance(repositoryProvider.get(), controllerProvider.get(), casesProvider.get(), helperProvider.get());
  }

  // Skips the providers for callers that already have all four dependencies.
  public static ProfileSelectLanguageViewModel newInstance(AppSettingRepository repository,
      EventBusController controller, ProfileUseCases cases, AnalyticsHelper helper) {
    return new ProfileSelectLanguageViewModel(repository, controller, cases, helper);
  }
}
