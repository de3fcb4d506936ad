/*
 * Factory that exposes KeyModule.provide as a boxed Boolean. It has no state, so create() always
 * returns the one shared instance from InstanceHolder. get() boxes provide(), which delegates to
 * KeyModule.
 */
package cz.fenvinia.profile_presentation.personal_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static ProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return ProfilePersonalInfoViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder delays building INSTANCE until create() first touches it, and class
     * initialization makes that step thread-safe.
     */
    private static final class InstanceHolder {
        static final ProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
