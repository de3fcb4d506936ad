/*
 * Provides the constant true marker for the view model's key-set entry, through one shared factory
 * instance.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingSelectPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Delegates to the module method, which always returns true.
     */
    public static boolean provide() {
        return OnboardingSelectPhoneNumberViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Holder idiom: the instance is built when create first touches this class, and class
     * initialization keeps that thread-safe without a lock.
     */
    private static final class InstanceHolder {
        static final OnboardingSelectPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingSelectPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
    }

  public static OnboardingSelectPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
