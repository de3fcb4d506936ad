/*
 * Builds OnboardingWelcomeViewModel from three providers. get pulls the OnboardingUseCases, a
 * TimerManager and an EventBusController, then passes them to the constructor in that order
 * through newInstance.
 */
package cz.fenvinia.onboarding_presentation.welcome;

import cz.fenvinia.core.util.TimerManager;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingWelcomeViewModel_Factory implements Factory<OnboardingWelcomeViewModel> {
  private Provider<OnboardingUseCases> casesProvider;

  private Provider<TimerManager> timerManagerProvider;

  private Provider<EventBusController> controllerProvider;

  public OnboardingWelcomeViewModel_Factory(Provider<OnboardingUseCases> casesProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<EventBusController> controllerProvider) {
    this.casesProvider = casesProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public OnboardingWelcomeViewModel get() {
    // Each call asks every provider again and returns a new view model; this class caches nothing.
    return newInstance(casesProvider.get(), timerManagerProvider.get(), controllerProvider.get());
  }

  /**
   * Static path for callers that already hold the dependencies; the argument order matches the
   * view model constructor.
   */
  public static OnboardingWelcomeViewModel newInstance(OnboardingUseCases cases,
      TimerManager timerManager, EventBusController controller) {
    return new OnboardingWelcomeViewModel(cases, timerManager, controller);
  }

  /**
   * Does the same as the public constructor.
   */
  public static OnboardingWelcomeViewModel_Factory create(Provider<OnboardingUseCases> casesProvider, Provider<TimerManager> timerManagerProvider, Provider<EventBusController> controllerProvider) {
    return new OnboardingWelcomeViewModel_Factory(casesProvider, timerManagerProvider, controllerProvider);
  }
}
