/*
 * Dagger factory for the KeyModule key-set entry. create always returns one shared instance held
 * in a nested holder class, and get boxes the constant from KeyModule.provide.
 */
package cz.fenvinia.app.common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static SharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is only loaded on the first create, so the class loading rules give lazy,
   * thread-safe set-up.
   */
  private static final class InstanceHolder {
    static final SharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
