/*
 * Exposes KeyModule's constant true marker as a Factory of Boolean under the
 * HiltViewModelMap.KeySet qualifier, with one stateless instance shared by all callers.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, and because the holder class loads on first use, the
    // JVM creates that instance once and thread-safely, only when create is first called.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide to Boolean to satisfy the Factory interface.
    return provide();
  }

  /**
   * The value is a fixed true, so every call returns the same value and no provider is needed.
   */
  public static boolean provide() {
    return CourierRatingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
