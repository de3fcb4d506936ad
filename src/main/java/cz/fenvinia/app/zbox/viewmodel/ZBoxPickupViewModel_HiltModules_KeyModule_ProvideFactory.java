/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create() returns one shared instance,
 * and get() returns the constant by way of provide().
 */
package cz.fenvinia.app.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ZBoxPickupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ZBoxPickupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so the same instance goes to every caller.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ZBoxPickupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Instantiated once, when the JVM first initializes the holder class.
     */
    static final ZBoxPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxPickupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
