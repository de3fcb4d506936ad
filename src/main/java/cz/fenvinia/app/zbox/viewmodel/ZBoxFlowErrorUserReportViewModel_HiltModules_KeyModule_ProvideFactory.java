/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean for the key-set entry. create() returns
 * one shared instance, and get() forwards to provide().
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
public final class ZBoxFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ZBoxFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single instance is shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ZBoxFlowErrorUserReportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first access to the holder class, as the JVM initializes it.
     */
    static final ZBoxFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxFlowErrorUserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
