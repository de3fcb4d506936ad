/*
 * Holds the view model's fully qualified class name, the string form of the lazy class key used by
 * BindsModule.
 */
package cz.fenvinia.profile_presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileNotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsViewModel";
}
