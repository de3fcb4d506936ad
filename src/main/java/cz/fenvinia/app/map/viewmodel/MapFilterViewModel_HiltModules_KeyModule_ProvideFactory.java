/*
 * Exposes KeyModule.provide as a Factory<Boolean> carrying the key-set qualifier. create hands out
 * a single shared instance. That instance sits in a nested holder class the JVM initializes on
 * first access. get and the static provide both delegate to KeyModule, so every call yields true.
 */
package cz.fenvinia.app.map.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static MapFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MapFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
