/*
 * Builds OnboardingEmailVerificationCodeViewModel from four providers: the onboarding use cases, a
 * timer manager, the event bus controller and a coroutine dispatcher. The metadata notes that one
 * dependency is qualified with IoDispatcher. get reads each provider once, in constructor order,
 * and hands the values to newInstance, which calls the constructor directly. create is the static
 * way to build the factory from the four providers.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code;

import cz.fenvinia.core.util.TimerManager;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class OnboardingEmailVerificationCodeViewModel_Factory implements Factory<OnboardingEmailVerificationCodeViewModel> {
  /**
   * The providers are stored as given and only dereferenced in get.
   */
  private final Provider<OnboardingUseCases> useCasesProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<EventBusController> controllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnboardingEmailVerificationCodeViewModel_Factory(
      Provider<OnboardingUseCases> useCasesProvider, Provider<TimerManager> timerManagerProvider,
      Provider<EventBusController> controllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCasesProvider = useCasesProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.controllerProvider = controllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingEmailVerificationCodeViewModel get() {
    // Each call yields a new ViewModel; provider scoping decides whether its dependencies are
    // shared between calls.
    return newInstance(useCasesProvider.get(), timerManagerProvider.get(), controllerProvider.get(), dispatcherProvider.get());
  }

  public static OnboardingEmailVerificationCodeViewModel newInstance(OnboardingUseCases useCases,
      TimerManager timerManager, EventBusController controller, CoroutineDispatcher dispatcher) {
    // The arguments are forwarded unchanged, so their order must stay in step with the ViewModel
    // constructor.
    return new OnboardingEmailVerificationCodeViewModel(useCases, timerManager, controller, dispatcher);
  }

  public static OnboardingEmailVerificationCodeViewModel_Factory create(Provider<OnboardingUseCases> useCasesProvider, Provider<TimerManager> timerManagerProvider, Provider<EventBusController> controllerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnboardingEmailVerificationCodeViewModel_Factory(useCasesProvider, timerManagerProvider, controllerProvider, dispatcherProvider);
  }
}
