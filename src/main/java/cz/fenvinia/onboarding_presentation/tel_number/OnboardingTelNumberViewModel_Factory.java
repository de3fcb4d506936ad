/*
 * Creates OnboardingTelNumberViewModel instances for Dagger from three providers. On every get it
 * pulls a fresh value from each provider and passes them to the constructor in a fixed order: use
 * cases, phone number validator, then event bus controller.
 */
package cz.fenvinia.onboarding_presentation.tel_number;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.core_ui.validators.PhoneNumberValidator;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingTelNumberViewModel_Factory implements Factory<OnboardingTelNumberViewModel> {
    /**
     * Assigned only in the private constructor and not changed afterwards.
     */
    private Provider<OnboardingUseCases> casesProvider;
    private Provider<PhoneNumberValidator> validatorProvider;
    private Provider<EventBusController> controllerProvider;

    /**
     * Static, so code that already holds the three dependencies can build the view model without a
     * factory instance.
     */
    public static OnboardingTelNumberViewModel newInstance(OnboardingUseCases onboardingUseCases, PhoneNumberValidator phoneNumberValidator, EventBusController eventBusController) {
        return new OnboardingTelNumberViewModel(onboardingUseCases, phoneNumberValidator, eventBusController);
    }

    @Override
    public OnboardingTelNumberViewModel get() {
        // Every call asks each provider anew, so whether the validator or other instances are
        // shared depends on the providers' own scoping.
        return newInstance(casesProvider.get(), validatorProvider.get(), controllerProvider.get());
    }

  private OnboardingTelNumberViewModel_Factory(Provider<OnboardingUseCases> casesProvider, Provider<PhoneNumberValidator> validatorProvider, Provider<EventBusController> controllerProvider) {
    this.casesProvider = casesProvider;
    this.validatorProvider = validatorProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private; it stores the providers
   * without calling them.
   */
  public static OnboardingTelNumberViewModel_Factory create(Provider<OnboardingUseCases> casesProvider, Provider<PhoneNumberValidator> validatorProvider, Provider<EventBusController> controllerProvider) {
    return new OnboardingTelNumberViewModel_Factory(casesProvider, validatorProvider, controllerProvider);
  }
}
