/*
 * Builds ProfilePersonalInfoViewModel from three providers. get() takes one ProfileUseCases, one
 * EventBusController and one libphonenumber PhoneNumberUtil and passes them to newInstance in that
 * order. Each get() call asks every provider afresh, so whether instances are shared depends on
 * how those bindings are scoped, not on this factory.
 */
package cz.fenvinia.profile_presentation.personal_info;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfilePersonalInfoViewModel_Factory implements Factory<ProfilePersonalInfoViewModel> {
    private final Provider<ProfileUseCases> useCasesProvider;

    private final Provider<EventBusController> controllerProvider;

    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    public ProfilePersonalInfoViewModel_Factory(Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        this.useCasesProvider = useCasesProvider;
        this.controllerProvider = controllerProvider;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    }

    @Override // javax.inject.Provider
    public ProfilePersonalInfoViewModel get() {
        return newInstance(useCasesProvider.get(), controllerProvider.get(), phoneNumberUtilProvider.get());
    }

    /**
     * Static path that bypasses the providers. The argument order must match the view model's
     * constructor.
     */
    public static ProfilePersonalInfoViewModel newInstance(ProfileUseCases useCases, EventBusController controller, PhoneNumberUtil phoneNumberUtil) {
        return new ProfilePersonalInfoViewModel(useCases, controller, phoneNumberUtil);
    }
}
