package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the modules that register ProfilePaymentMethodListViewModel. It is never
 * instantiated.
 */
@OriginatingElement(
        topLevelClass = ProfilePaymentMethodListViewModel.class
)
public final class ProfilePaymentMethodListViewModel_HiltModules {

    private ProfilePaymentMethodListViewModel_HiltModules() {
        super();
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
            super();
        }
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        // Returns true unconditionally, so the flag this supplies never varies.
        public static boolean provide() {
            return true;
        }
    }
}
