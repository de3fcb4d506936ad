/*
 * Supplies the constant true for the KeyModule key-set entry through Dagger's Factory interface.
 * get() and the static provide() both delegate to KeyModule.provide. create() hands out one shared
 * instance.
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
public final class ZBoxDropOffFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZBoxDropOffFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so a single instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZBoxDropOffFlowErrorUserReportViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create(), and the JVM runs that initialization
  // once even under concurrent calls.
  private static final class InstanceHolder {
    static final ZBoxDropOffFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxDropOffFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
