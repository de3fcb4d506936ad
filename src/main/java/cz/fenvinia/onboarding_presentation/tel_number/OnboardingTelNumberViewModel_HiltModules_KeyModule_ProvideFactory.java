/*
 * Dagger factory for the key-set entry. get boxes the constant returned by KeyModule.provide, and
 * create hands out one shared instance because the factory keeps no state.
 */
package cz.fenvinia.onboarding_presentation.tel_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnboardingTelNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxed to Boolean to satisfy the Factory interface.
        return provide();
    }

    public static boolean provide() {
        return OnboardingTelNumberViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class delays building the single instance until create is first called, and class
     * initialization rules make that creation happen once across threads.
     */
    private static final class InstanceHolder {
        static final OnboardingTelNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTelNumberViewModel_HiltModules_KeyModule_ProvideFactory();
    }

  public static OnboardingTelNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
