/*
 * Registers NotificationsDebugViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the view model's class key to the instance.
 * KeyModule, in the activity-retained component, adds the same key with the value true to the key
 * set.
 */
package cz.fenvinia.profile_presentation.debug.notifications;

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
    topLevelClass = NotificationsDebugViewModel.class
)
public final class NotificationsDebugViewModel_HiltModules {
    private NotificationsDebugViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body: the argument becomes the ViewModel map value under this class
         * key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(NotificationsDebugViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NotificationsDebugViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The returned true is a marker only; the key's presence in the set is what is checked.
         */
        @Provides
        @IntoMap
        @LazyClassKey(NotificationsDebugViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
