/*
 * Builds ProfilePaymentMethodListViewModel from three providers. get() takes one ProfileUseCases,
 * one EventBusController and one PaymentUseCases and passes them to newInstance in that order.
 * Each get() call asks every provider afresh, so whether instances are shared depends on how those
 * bindings are scoped, not on this factory.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.payment_domain.use_case.PaymentUseCases;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfilePaymentMethodListViewModel_Factory implements Factory<ProfilePaymentMethodListViewModel> {
    private final Provider<ProfileUseCases> useCasesProvider;

    private final Provider<EventBusController> controllerProvider;

    private final Provider<PaymentUseCases> paymentUseCasesProvider;

    public ProfilePaymentMethodListViewModel_Factory(Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider, Provider<PaymentUseCases> paymentUseCasesProvider) {
        this.useCasesProvider = useCasesProvider;
        this.controllerProvider = controllerProvider;
        this.paymentUseCasesProvider = paymentUseCasesProvider;
    }

    @Override // javax.inject.Provider
    public ProfilePaymentMethodListViewModel get() {
        return newInstance(useCasesProvider.get(), controllerProvider.get(), paymentUseCasesProvider.get());
    }

    /**
     * Static path that bypasses the providers. The argument order must match the view model's
     * constructor, which takes the same three types.
     */
    public static ProfilePaymentMethodListViewModel newInstance(ProfileUseCases useCases, EventBusController controller, PaymentUseCases paymentUseCases) {
        return new ProfilePaymentMethodListViewModel(useCases, controller, paymentUseCases);
    }
}
