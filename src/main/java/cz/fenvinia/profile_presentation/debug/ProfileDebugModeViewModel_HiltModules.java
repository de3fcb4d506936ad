/*
 * Registers ProfileDebugModeViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the view model into the ViewModel map under its
 * class key. KeyModule, in the activity-retained component, adds the same class key with the value
 * true to the key set.
 */
package cz.fenvinia.profile_presentation.debug;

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

@OriginatingElement(
    topLevelClass = ProfileDebugModeViewModel.class
)
public final class ProfileDebugModeViewModel_HiltModules {
    private ProfileDebugModeViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * No body: the parameter itself becomes the map value, typed as ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ProfileDebugModeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProfileDebugModeViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The boolean carries no information; only the presence of the class key in the set
         * matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ProfileDebugModeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
