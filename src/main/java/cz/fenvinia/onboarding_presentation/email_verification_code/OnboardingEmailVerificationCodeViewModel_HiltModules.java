/*
 * Registers OnboardingEmailVerificationCodeViewModel with Hilt. BindsModule, in the ViewModel
 * component, adds the instance to the Hilt ViewModel map under its class key. KeyModule, in the
 * activity-retained component, puts the same class into the key set, which the factory checks
 * before building a ViewModel. Both keys are lazy and resolve through the class-name strings held
 * in the LazyMapKey classes.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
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

        @Binds
        @IntoMap
        @LazyClassKey(OnboardingEmailVerificationCodeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnboardingEmailVerificationCodeViewModel vm);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(OnboardingEmailVerificationCodeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the entry's presence matters; the true value itself is not otherwise used.
            return true;
        }
    }
}
