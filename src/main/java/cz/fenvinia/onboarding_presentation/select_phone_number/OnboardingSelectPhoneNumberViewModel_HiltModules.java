/*
 * Declares the two map entries Hilt uses for this view model, both keyed by its class. The
 * instance binding lives in the view model component, and a true marker lives in the
 * activity-retained component.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnboardingSelectPhoneNumberViewModel.class)
public final class OnboardingSelectPhoneNumberViewModel_HiltModules {
    private OnboardingSelectPhoneNumberViewModel_HiltModules() {
    }

    /**
     * Binds the view model into Hilt's view model map under its class key, resolved inside the
     * view model component.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OnboardingSelectPhoneNumberViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnboardingSelectPhoneNumberViewModel vm);
    }

    /**
     * Adds a true entry to the key set, so the class is known to be Hilt-managed without building
     * an instance.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OnboardingSelectPhoneNumberViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
