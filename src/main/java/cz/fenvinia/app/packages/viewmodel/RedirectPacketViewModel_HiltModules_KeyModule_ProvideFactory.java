/*
 * Dagger factory for RedirectPacketViewModel's key-set entry: create always returns one shared
 * instance, and get boxes the true from KeyModule.provide.
 */
package cz.fenvinia.app.packages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedirectPacketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static RedirectPacketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RedirectPacketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when create first reaches this holder, giving one lazily created
   * instance without locking.
   */
  private static final class InstanceHolder {
    static final RedirectPacketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedirectPacketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
