/*
 * Provides the key-set flag of KeyModule. create returns one shared instance kept in a lazily
 * loaded holder class. get delegates to provide, which returns KeyModule.provide() and so always
 * yields true.
 */
package cz.fenvinia.app.packages.presentation.package_tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackageTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static PackageTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PackageTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it. JVM class
   * initialization then builds it only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final PackageTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
