/*
 * Supplies the key-set flag for the notification settings view model. get and provide both
 * delegate to KeyModule.provide, so every call returns true.
 */
package cz.fenvinia.profile_presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static ProfileNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ProfileNotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating that instance until create is first called, relying on class initialization to
   * build it once.
   */
  private static final class InstanceHolder {
    static final ProfileNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
