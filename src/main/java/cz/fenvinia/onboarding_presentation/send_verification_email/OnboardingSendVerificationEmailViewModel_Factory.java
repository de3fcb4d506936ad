/*
 * Builds the verification email view model for Hilt from two providers, pulling a fresh value from
 * each on every request. No scope or qualifier is listed, so nothing is cached here.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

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
public final class OnboardingSendVerificationEmailViewModel_Factory implements Factory<OnboardingSendVerificationEmailViewModel> {
    /**
     * Untyped providers, cast in get to the use cases and the event bus controller, in that order.
     */
    private Provider useCasesProvider;
    private Provider eventBusControllerProvider;

    public OnboardingSendVerificationEmailViewModel_Factory(Provider useCasesProvider, Provider eventBusControllerProvider) {
        this.useCasesProvider = useCasesProvider;
        this.eventBusControllerProvider = eventBusControllerProvider;
    }

    public static OnboardingSendVerificationEmailViewModel newInstance(OnboardingUseCases useCases, EventBusController eventBusController) {
        return new OnboardingSendVerificationEmailViewModel(useCases, eventBusController);
    }

    /**
     * Each call creates a new view model; the provider order must match the constructor's
     * parameters.
     */
    @Override
    public OnboardingSendVerificationEmailViewModel get() {
        return newInstance((OnboardingUseCases) this.useCasesProvider.get(), (EventBusController) this.eventBusControllerProvider.get());
    }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static OnboardingSendVerificationEmailViewModel_Factory create(Provider useCasesProvider, Provider eventBusControllerProvider) {
    return new OnboardingSendVerificationEmailViewModel_Factory(useCasesProvider, eventBusControllerProvider);
  }
}
