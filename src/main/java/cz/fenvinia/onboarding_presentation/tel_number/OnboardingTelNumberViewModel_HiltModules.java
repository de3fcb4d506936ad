package cz.fenvinia.onboarding_presentation.tel_number;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class OnboardingTelNumberViewModel_HiltModules {
    private OnboardingTelNumberViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {

        /**
         * Always true. The entry's key, the view model class name, is what marks the class for
         * Hilt's view model lookup.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
