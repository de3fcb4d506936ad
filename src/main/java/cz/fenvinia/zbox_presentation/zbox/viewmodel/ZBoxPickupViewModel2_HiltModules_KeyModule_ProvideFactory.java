/*
 * Exposes ZBoxPickupViewModel2's KeyModule.provide() as a Factory<Boolean>. Both entry points
 * delegate to it, so every call yields true.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZBoxPickupViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ZBoxPickupViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result for the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return ZBoxPickupViewModel2_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance, created when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final ZBoxPickupViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxPickupViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
