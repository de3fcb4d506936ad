/*
 * Registers this view model with Hilt through two map entries keyed by its class. One binds the
 * instance in the view model component, and the other marks the class in the activity-retained key
 * set.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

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

@OriginatingElement(topLevelClass = OnboardingSendVerificationEmailViewModel.class)
public final class OnboardingSendVerificationEmailViewModel_HiltModules {
    private OnboardingSendVerificationEmailViewModel_HiltModules() {
    }

    /**
     * Places the view model into Hilt's view model map under its class key, so it is built within
     * the view model component.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OnboardingSendVerificationEmailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnboardingSendVerificationEmailViewModel vm);
    }

    /**
     * Contributes true to the key set, which lets Hilt's factory recognize the class without
     * instantiating it.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OnboardingSendVerificationEmailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
