/*
 * Supplies the key-set entry for OnboardingTermsViewModel by delegating to KeyModule.provide,
 * which always returns true.
 */
package cz.fenvinia.onboarding_presentation.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to meet Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return OnboardingTermsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building the one stateless instance until create first runs; class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final OnboardingTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static OnboardingTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
