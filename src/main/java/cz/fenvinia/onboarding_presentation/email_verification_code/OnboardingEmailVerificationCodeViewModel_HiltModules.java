package cz.fenvinia.onboarding_presentation.email_verification_code;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnboardingEmailVerificationCodeViewModel.class)
public final class OnboardingEmailVerificationCodeViewModel_HiltModules {
    private OnboardingEmailVerificationCodeViewModel_HiltModules() {}

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class BindsModule {
        private BindsModule() {}
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * This always returns true. It is a constant entry for this view model in the
         * activity-retained component.
         */
        public static boolean provideEnabled() {
            return true;
        }
    }
}
