/*
 * Keeps the fully qualified name of NotificationsDebugViewModel as the string form of
 * BindsModule's lazy map key.
 */
package cz.fenvinia.profile_presentation.debug.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsDebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.debug.notifications.NotificationsDebugViewModel";
}
