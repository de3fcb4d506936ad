/*
 * Holds the full class name that serves as the LazyClassKey for the KeyModule entry. It matches
 * the BindsModule key so the two maps line up.
 */
package cz.fenvinia.app.notifications.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.notifications.viewmodel.NotificationCenterViewModel";
}
