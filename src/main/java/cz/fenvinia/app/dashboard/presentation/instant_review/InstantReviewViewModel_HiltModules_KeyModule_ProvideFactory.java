/*
 * Wraps KeyModule.provide in a Factory of Boolean, so the key-set entry for InstantReviewViewModel
 * is reachable through Dagger's factory interface.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The factory holds no state and always yields true, so one shared instance serves every caller.
  public static InstantReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return InstantReviewViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built lazily on the first create call, through JVM class initialization.
  private static final class InstanceHolder {
    static final InstantReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstantReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
