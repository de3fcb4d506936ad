package cz.fenvinia.onboarding_presentation.terms;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingTermsFragment_MembersInjector implements MembersInjector<OnboardingTermsFragment> {
  private Provider<EventBusController> eventBusControllerProvider;

  public OnboardingTermsFragment_MembersInjector(Provider<EventBusController> eventBusControllerProvider) {
    this.eventBusControllerProvider = eventBusControllerProvider;
  }

  @Override
  public void injectMembers(OnboardingTermsFragment instance) {
    // The provider is asked on every call; whether instances are shared depends on the binding's
    // scope.
    injectEventBusController(instance, eventBusControllerProvider.get());
  }

  public static void injectEventBusController(OnboardingTermsFragment instance,
      EventBusController eventBusController) {
    instance.onboardingEventBus = eventBusController;
  }
}
