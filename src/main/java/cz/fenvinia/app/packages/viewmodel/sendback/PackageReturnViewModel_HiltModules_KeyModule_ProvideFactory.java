/*
 * A Dagger factory for the Boolean the key module contributes to the HiltViewModelMap.KeySet set;
 * it only forwards to KeyModule.provide().
 */
package cz.fenvinia.app.packages.viewmodel.sendback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackageReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PackageReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when InstanceHolder is first loaded, since the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result for Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return PackageReturnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PackageReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
