/*
 * Returns the constant true marker for this view model's key-set entry through a single shared
 * factory.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingSendVerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Forwards to the module method, whose result is always true.
     */
    public static boolean provide() {
        return OnboardingSendVerificationEmailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Lazy holder: the single instance is created on the first create call, and the JVM's class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final OnboardingSendVerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSendVerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

  public static OnboardingSendVerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
