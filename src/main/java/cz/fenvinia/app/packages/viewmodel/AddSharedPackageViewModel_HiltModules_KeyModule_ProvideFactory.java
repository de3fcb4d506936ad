/*
 * Dagger factory for the key-set entry of AddSharedPackageViewModel. create always returns the
 * single instance from InstanceHolder, and get boxes the true returned by KeyModule.provide.
 */
package cz.fenvinia.app.packages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddSharedPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static AddSharedPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddSharedPackageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first create call, without explicit locking.
   */
  private static final class InstanceHolder {
    static final AddSharedPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSharedPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
