/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both delegate
 * to it, so every call yields true.
 */
package cz.fenvinia.zbox_presentation.zbox.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result to fit the Factory<Boolean> contract.
    return provide();
  }

  public static boolean provide() {
    return ZBoxFlowErrorPackageUserReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance, built when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
