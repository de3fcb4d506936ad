/*
 * Supplies the Boolean key-set entry for BranchDetailViewModel by delegating to KeyModule.provide,
 * which always returns true. The factory has no state, so create hands back one shared instance
 * from a holder class instead of constructing a new one.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BranchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static BranchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return BranchDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and the JVM initialises
   * it once, so every caller receives the same object.
   */
  private static final class InstanceHolder {
    static final BranchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BranchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
