/*
 * Creates ProfileMainScreenViewModel objects for dependency injection from eight providers. The
 * constructor and create only store them. Each get() asks every provider for a value and passes
 * the results to newInstance in constructor order: application, analytics helper, use cases, event
 * bus controller, phone number utility, allowed-countries use case, settings repository, work
 * manager. The static newInstance constructs the view model directly when the caller already has
 * these objects.
 */
package cz.fenvinia.profile_presentation.main;

import android.app.Application;

import androidx.work.WorkManager;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainScreenViewModel_Factory implements Factory<ProfileMainScreenViewModel> {
  // None of the providers is queried until get(), so building the factory does not create any
  // dependency.
  private Provider<Application> applicationProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<ProfileUseCases> casesProvider;

  private Provider<EventBusController> controllerProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private Provider<GetRedirectionSettingsAllowedCountries> countriesProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  // The factory only passes the WorkManager provider's value to the view model and never uses it
  // itself.
  private Provider<WorkManager> workManagerProvider;

  public ProfileMainScreenViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ProfileUseCases> casesProvider,
      Provider<EventBusController> controllerProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<GetRedirectionSettingsAllowedCountries> countriesProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.casesProvider = casesProvider;
    this.controllerProvider = controllerProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.countriesProvider = countriesProvider;
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Wraps the constructor without caching, so each call returns a separate factory over the same
  // providers.
  public static ProfileMainScreenViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ProfileUseCases> casesProvider,
      Provider<EventBusController> controllerProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<GetRedirectionSettingsAllowedCountries> countriesProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ProfileMainScreenViewModel_Factory(applicationProvider, analyticsHelperProvider, casesProvider, controllerProvider, phoneNumberUtilProvider, countriesProvider, repositoryProvider, workManagerProvider);
  }

  @Override
  public ProfileMainScreenViewModel get() {
    // The providers are resolved left to right. If one throws, for example the work manager
    // provider, the values already resolved are discarded and no view model is built.
    return newInstance(applicationProvider.get(), analyticsHelperProvider.get(), casesProvider.get(), controllerProvider.get(), phoneNumberUtilProvider.get(), countriesProvider.get(), repositoryProvider.get(), workManagerProvider.get());
  }

  // Skips the providers. The eight parameter types are all different, so passing arguments in the
  // wrong order fails to compile.
  public static ProfileMainScreenViewModel newInstance(Application application,
      AnalyticsHelper analyticsHelper, ProfileUseCases cases, EventBusController controller,
      PhoneNumberUtil phoneNumberUtil, GetRedirectionSettingsAllowedCountries countries,
      AppSettingRepository repository, WorkManager workManager) {
    return new ProfileMainScreenViewModel(application, analyticsHelper, cases, controller, phoneNumberUtil, countries, repository, workManager);
  }
}
