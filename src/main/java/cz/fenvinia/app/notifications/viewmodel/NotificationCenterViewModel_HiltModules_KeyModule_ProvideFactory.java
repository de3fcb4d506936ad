/*
 * Factory for the KeyModule marker value. create returns one shared stateless instance. get boxes
 * what provide returns. provide delegates to KeyModule.provide, which always yields true.
 */
package cz.fenvinia.app.notifications.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built on the first create call through class initialisation,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
