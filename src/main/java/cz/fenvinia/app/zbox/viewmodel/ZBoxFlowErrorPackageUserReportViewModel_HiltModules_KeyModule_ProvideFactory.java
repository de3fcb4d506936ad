/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for the key-set entry. create() returns
 * one shared instance, and get() forwards to the static provide().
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
public final class ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is held, so one instance is reused for all requests.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ZBoxFlowErrorPackageUserReportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on the holder's first use, once, under the JVM's class initialization rules.
     */
    static final ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZBoxFlowErrorPackageUserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
