/*
 * Sets OnboardingTermsFragment's injected onboardingEventBus field from an EventBusController
 * provider each time injectMembers runs.
 */
package cz.fenvinia.onboarding_presentation.terms;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingTermsFragment_MembersInjector implements MembersInjector<OnboardingTermsFragment> {
  private Provider<EventBusController> eventBusControllerProvider;

  private OnboardingTermsFragment_MembersInjector(Provider<EventBusController> eventBusControllerProvider) {
    this.eventBusControllerProvider = eventBusControllerProvider;
  }

  @Override
  public void injectMembers(OnboardingTermsFragment instance) {
    // Calls get on every injection, so whether fragments share one controller depends on the
    // provider's scope.
    injectOnboardingEventBus(instance, eventBusControllerProvider.get());
  }

  @InjectedFieldSignature("cz.fenvinia.onboarding_presentation.terms.OnboardingTermsFragment.onboardingEventBus")
  public static void injectOnboardingEventBus(OnboardingTermsFragment instance,
      EventBusController eventBusController) {
    // Writes the field directly, so the field must not be private; the annotation above records
    // its full name.
    instance.onboardingEventBus = eventBusController;
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static MembersInjector<OnboardingTermsFragment> create(
      Provider<EventBusController> eventBusControllerProvider) {
    return new OnboardingTermsFragment_MembersInjector(eventBusControllerProvider);
  }
}
