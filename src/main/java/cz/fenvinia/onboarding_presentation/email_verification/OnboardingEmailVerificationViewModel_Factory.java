/*
 * Builds OnboardingEmailVerificationViewModel from providers for the onboarding use cases, the
 * event bus controller and a coroutine dispatcher. The metadata records that one dependency
 * carries the IoDispatcher qualifier. get asks each provider once and passes the results to
 * newInstance, which calls the constructor directly. create is the static way to build the factory
 * from its three providers.
 */
package cz.fenvinia.onboarding_presentation.email_verification;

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
public final class OnboardingEmailVerificationViewModel_Factory implements Factory<OnboardingEmailVerificationViewModel> {
  /**
   * The three providers are stored unchanged and only read in get, in constructor-argument order.
   */
  private final Provider<OnboardingUseCases> useCasesProvider;

  private final Provider<EventBusController> controllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnboardingEmailVerificationViewModel_Factory(Provider<OnboardingUseCases> useCasesProvider,
      Provider<EventBusController> controllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCasesProvider = useCasesProvider;
    this.controllerProvider = controllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnboardingEmailVerificationViewModel get() {
    // Each call builds a new ViewModel; whether the arguments are shared depends on how each
    // provider is scoped.
    return newInstance(useCasesProvider.get(), controllerProvider.get(), dispatcherProvider.get());
  }

  public static OnboardingEmailVerificationViewModel newInstance(OnboardingUseCases useCases,
      EventBusController controller, CoroutineDispatcher dispatcher) {
    // Arguments pass straight through, so their order must match the ViewModel constructor.
    return new OnboardingEmailVerificationViewModel(useCases, controller, dispatcher);
  }

  public static OnboardingEmailVerificationViewModel_Factory create(Provider<OnboardingUseCases> useCasesProvider, Provider<EventBusController> controllerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnboardingEmailVerificationViewModel_Factory(useCasesProvider, controllerProvider, dispatcherProvider);
  }
}
