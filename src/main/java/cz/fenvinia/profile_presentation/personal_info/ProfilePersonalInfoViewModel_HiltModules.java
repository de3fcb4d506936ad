package cz.fenvinia.profile_presentation.personal_info;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the modules that register ProfilePersonalInfoViewModel. It is never instantiated.
 */
@OriginatingElement(
        topLevelClass = ProfilePersonalInfoViewModel.class
)
public final class ProfilePersonalInfoViewModel_HiltModules {

    private ProfilePersonalInfoViewModel_HiltModules() {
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
