/*
 * Supplies the key-set entry for the ViewModel by delegating to KeyModule.provide, which always
 * returns true. Because the factory has no state, create hands out a single shared instance, built
 * the first time the holder class is loaded.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingEmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is boxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return OnboardingEmailVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization happens once and is thread-safe, on the first read of INSTANCE in create,
   * which gives a lazy singleton with no explicit locking.
   */
  private static final class InstanceHolder {
    static final OnboardingEmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingEmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static OnboardingEmailVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
