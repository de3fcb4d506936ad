/*
 * Registers ProfileDebugModeLogsViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the view model's class key to the instance.
 * KeyModule, in the activity-retained component, places the same key with the value true into the
 * key set.
 */
package cz.fenvinia.profile_presentation.debug.logs;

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
    topLevelClass = ProfileDebugModeLogsViewModel.class
)
public final class ProfileDebugModeLogsViewModel_HiltModules {
    private ProfileDebugModeLogsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body: the argument is exposed as the ViewModel map value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ProfileDebugModeLogsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProfileDebugModeLogsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Only the presence of the key counts; the value true itself is never used for a decision
         * here.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ProfileDebugModeLogsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
