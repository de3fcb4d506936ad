/*
 * Builds the notification settings view model from five dependency providers. The constructor or
 * create stores them; get pulls one value from each provider on every call and passes them to
 * newInstance, which calls the view model constructor. Each get call therefore yields a new view
 * model, while whether the dependencies handed in are shared depends on how each provider is
 * scoped.
 */
package cz.fenvinia.profile_presentation.notification;

import android.app.Application;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileNotificationSettingsViewModel_Factory implements Factory<ProfileNotificationSettingsViewModel> {
  /**
   * Held as providers rather than values so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private Provider<Application> applicationProvider;

  private Provider<ProfileUseCases> profileUseCasesProvider;

  private Provider<OnboardingUseCases> onboardingUseCasesProvider;

  private Provider<EventBusController> eventBusControllerProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfileNotificationSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileUseCases> profileUseCasesProvider,
      Provider<OnboardingUseCases> onboardingUseCasesProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.profileUseCasesProvider = profileUseCasesProvider;
    this.onboardingUseCasesProvider = onboardingUseCasesProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Same as the constructor, taking the providers in the order newInstance takes its parameters.
   */
  public static ProfileNotificationSettingsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProfileUseCases> profileUseCasesProvider,
      Provider<OnboardingUseCases> onboardingUseCasesProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProfileNotificationSettingsViewModel_Factory(applicationProvider, profileUseCasesProvider, onboardingUseCasesProvider, eventBusControllerProvider, analyticsHelperProvider);
  }

  @Override
  public ProfileNotificationSettingsViewModel get() {
    // The five values are passed by position, so the provider order here must match newInstance's
    // parameter order.
    return newInstance(applicationProvider.get(), profileUseCasesProvider.get(), onboardingUseCasesProvider.get(), eventBusControllerProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static ProfileNotificationSettingsViewModel newInstance(Application application,
      ProfileUseCases profileUseCases, OnboardingUseCases onboardingUseCases,
      EventBusController eventBusController, AnalyticsHelper analyticsHelper) {
    return new ProfileNotificationSettingsViewModel(application, profileUseCases, onboardingUseCases, eventBusController, analyticsHelper);
  }
}
