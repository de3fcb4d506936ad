/*
 * Hands KeyModule's key-set flag to the injector as a boxed Boolean. Both get() and the static
 * provide() return KeyModule.provide(), which is true, and create() always returns one shared
 * factory.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static SetEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SetEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on first access. The single factory is therefore built on the
   * first create() call and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final SetEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
