/*
 * Builds OnboardingEnabledNotificationViewModel instances for the dependency graph. create stores
 * providers for the onboarding use cases and the event bus controller. Each get resolves both and
 * passes them to newInstance, which calls the constructor directly.
 */
package cz.fenvinia.onboarding_presentation.notification;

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
public final class OnboardingEnabledNotificationViewModel_Factory implements Factory<OnboardingEnabledNotificationViewModel> {
  private Provider<OnboardingUseCases> useCasesProvider;

  private Provider<EventBusController> controllerProvider;

  @Override
  public OnboardingEnabledNotificationViewModel get() {
    // Both providers are queried on every call, in constructor order, and a new ViewModel is
    // returned each time; this factory caches nothing.
    return newInstance(useCasesProvider.get(), controllerProvider.get());
  }

  public static OnboardingEnabledNotificationViewModel newInstance(OnboardingUseCases useCases,
      EventBusController controller) {
    // Static so the graph can build the ViewModel from arguments it has already resolved, without
    // a factory instance.
    return new OnboardingEnabledNotificationViewModel(useCases, controller);
  }

  private OnboardingEnabledNotificationViewModel_Factory(Provider<OnboardingUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    this.useCasesProvider = useCasesProvider;
    this.controllerProvider = controllerProvider;
  }

  public static OnboardingEnabledNotificationViewModel_Factory create(Provider<OnboardingUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    return new OnboardingEnabledNotificationViewModel_Factory(useCasesProvider, controllerProvider);
  }
}
