/*
 * Creates SmsVerificationEntryViewModel instances for Dagger from three providers. On every get it
 * pulls a fresh value from each provider and passes them to the constructor in a fixed order: use
 * cases, timer manager, then event bus controller.
 */
package cz.fenvinia.onboarding_presentation.sms_entry;

import cz.fenvinia.core.util.TimerManager;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SmsVerificationEntryViewModel_Factory implements Factory<SmsVerificationEntryViewModel> {
    /**
     * Assigned only in the private constructor and not changed afterwards.
     */
    private Provider<OnboardingUseCases> casesProvider;
    private Provider<TimerManager> managerProvider;

    private Provider<EventBusController> controllerProvider;

    /**
     * Static, so code that already holds the three dependencies can build the view model without a
     * factory instance.
     */
    public static SmsVerificationEntryViewModel newInstance(OnboardingUseCases onboardingUseCases, TimerManager timerManager, EventBusController eventBusController) {
        return new SmsVerificationEntryViewModel(onboardingUseCases, timerManager, eventBusController);
    }

    @Override
    public SmsVerificationEntryViewModel get() {
        // Every call asks each provider anew, so whether instances are shared depends on the
        // providers' own scoping.
        return newInstance(casesProvider.get(), managerProvider.get(), controllerProvider.get());
    }

  private SmsVerificationEntryViewModel_Factory(Provider<OnboardingUseCases> casesProvider, Provider<TimerManager> managerProvider, Provider<EventBusController> controllerProvider) {
    this.casesProvider = casesProvider;
    this.managerProvider = managerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The only way to obtain a factory, since the constructor is private; it stores the providers
   * without calling them.
   */
  public static SmsVerificationEntryViewModel_Factory create(Provider<OnboardingUseCases> casesProvider, Provider<TimerManager> managerProvider, Provider<EventBusController> controllerProvider) {
    return new SmsVerificationEntryViewModel_Factory(casesProvider, managerProvider, controllerProvider);
  }
}
