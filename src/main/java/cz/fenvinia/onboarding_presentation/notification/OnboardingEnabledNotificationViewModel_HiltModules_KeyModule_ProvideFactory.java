/*
 * Factory for the key-set boolean that KeyModule contributes; get and provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package cz.fenvinia.onboarding_presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnboardingEnabledNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OnboardingEnabledNotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created when create is first called, and JVM
   * class initialization serializes that creation across threads.
   */
  private static final class InstanceHolder {
    static final OnboardingEnabledNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingEnabledNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static OnboardingEnabledNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance.
    return InstanceHolder.INSTANCE;
  }
}
