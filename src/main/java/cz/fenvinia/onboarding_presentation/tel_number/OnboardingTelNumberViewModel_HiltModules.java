/*
 * Registers OnboardingTelNumberViewModel with Hilt through two modules. One binds the instance
 * into the ViewModel map in the view-model component. The other adds a constant entry to the key
 * set in the activity-retained component. Both entries use the same class key.
 */
package cz.fenvinia.onboarding_presentation.tel_number;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnboardingTelNumberViewModel.class)
public final class OnboardingTelNumberViewModel_HiltModules {
    /**
     * Private constructor; the class only groups the two modules and is never instantiated.
     */
    private OnboardingTelNumberViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OnboardingTelNumberViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnboardingTelNumberViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(OnboardingTelNumberViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Constant true; the entry is identified by its class key, not by this value.
            return true;
        }

        private KeyModule() {
        }
    }
}
