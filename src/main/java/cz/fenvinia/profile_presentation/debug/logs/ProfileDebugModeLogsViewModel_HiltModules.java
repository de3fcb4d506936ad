package cz.fenvinia.profile_presentation.debug.logs;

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
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true, so the logs view model is always registered.
         */
        public static boolean provideEnabled() {
            return true;
        }
    }
}
