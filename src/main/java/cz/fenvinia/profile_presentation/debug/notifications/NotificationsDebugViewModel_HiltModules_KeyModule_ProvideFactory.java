/*
 * Supplies NotificationsDebugViewModel's key-set entry by delegating to KeyModule.provide, which
 * always returns true. The factory has no fields, so create always returns one shared instance.
 */
package cz.fenvinia.profile_presentation.debug.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static NotificationsDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Autoboxes the boolean from provide to satisfy Factory<Boolean>.
        return provide();
    }

    public static boolean provide() {
        return NotificationsDebugViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder once, when create first reads INSTANCE, so all callers get
     * the same object.
     */
    private static final class InstanceHolder {
        static final NotificationsDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsDebugViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
