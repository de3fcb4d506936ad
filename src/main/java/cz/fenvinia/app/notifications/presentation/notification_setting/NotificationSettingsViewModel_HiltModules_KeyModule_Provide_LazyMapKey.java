/*
 * The same class-name key, used by the key module; it must stay equal to the view model's actual
 * qualified name.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingsViewModel";
}
