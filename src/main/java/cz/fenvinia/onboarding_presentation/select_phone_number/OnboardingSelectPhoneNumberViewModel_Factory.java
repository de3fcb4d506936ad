/*
 * Supplies Hilt with the phone-number selection view model, built from four providers that are
 * queried each time a view model is requested. The metadata lists the IoDispatcher qualifier among
 * these dependencies, and no scope is given, so the factory keeps nothing between calls.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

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
public final class OnboardingSelectPhoneNumberViewModel_Factory implements Factory<OnboardingSelectPhoneNumberViewModel> {
    /**
     * Providers are stored untyped and cast in get. Each must yield the type of the matching
     * constructor parameter: use cases, timer manager, event bus controller, then dispatcher.
     */
    private Provider useCasesProvider;
    private Provider timerManagerProvider;
    private Provider eventBusControllerProvider;
    private Provider dispatcherProvider;

    public OnboardingSelectPhoneNumberViewModel_Factory(Provider useCasesProvider, Provider timerManagerProvider, Provider eventBusControllerProvider, Provider dispatcherProvider) {
        this.useCasesProvider = useCasesProvider;
        this.timerManagerProvider = timerManagerProvider;
        this.eventBusControllerProvider = eventBusControllerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Calls the constructor directly, for use when the dependencies are already in hand.
     */
    public static OnboardingSelectPhoneNumberViewModel newInstance(OnboardingUseCases useCases, TimerManager timerManager, EventBusController eventBusController, CoroutineDispatcher internalDispatcher) {
        return new OnboardingSelectPhoneNumberViewModel(useCases, timerManager, eventBusController, internalDispatcher);
    }

    /**
     * Every call asks all four providers for a value and returns a new view model; whether those
     * values are shared depends on the providers themselves.
     */
    @Override
    public OnboardingSelectPhoneNumberViewModel get() {
        return newInstance((OnboardingUseCases) this.useCasesProvider.get(), (TimerManager) this.timerManagerProvider.get(), (EventBusController) this.eventBusControllerProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }

  /**
   * Static creation path that only forwards to the constructor.
   */
  public static OnboardingSelectPhoneNumberViewModel_Factory create(Provider useCasesProvider, Provider timerManagerProvider, Provider eventBusControllerProvider, Provider dispatcherProvider) {
    return new OnboardingSelectPhoneNumberViewModel_Factory(useCasesProvider, timerManagerProvider, eventBusControllerProvider, dispatcherProvider);
  }
}
