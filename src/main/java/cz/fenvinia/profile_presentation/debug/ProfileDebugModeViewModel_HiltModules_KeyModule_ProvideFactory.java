/*
 * Supplies ProfileDebugModeViewModel's key-set entry by delegating to KeyModule.provide, which
 * always returns true. The factory holds no state, so create always hands back one shared
 * instance.
 */
package cz.fenvinia.profile_presentation.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileDebugModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static ProfileDebugModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result of provide into a Boolean for the Factory interface.
        return provide();
    }

    public static boolean provide() {
        return ProfileDebugModeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder once, on first access from create, so every caller gets the
     * same object.
     */
    private static final class InstanceHolder {
        static final ProfileDebugModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDebugModeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
