package cz.fenvinia.onboarding_presentation.send_verification_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnboardingSendVerificationEmailViewModel.class)
public final class OnboardingSendVerificationEmailViewModel_HiltModules {
    private OnboardingSendVerificationEmailViewModel_HiltModules() {
    }

    /**
     * Installed in ViewModelComponent and declares no bindings in this class.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true, so this view model's key is always provided.
         */
        public static boolean isEnabled() {
            return true;
        }
    }
}
