package cz.fenvinia.onboarding_presentation.sms_entry;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SmsVerificationEntryViewModel_HiltModules {
    private SmsVerificationEntryViewModel_HiltModules() {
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
