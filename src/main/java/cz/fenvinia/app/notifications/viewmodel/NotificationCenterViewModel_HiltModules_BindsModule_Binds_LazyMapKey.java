/*
 * Holds the full class name that serves as the LazyClassKey for the BindsModule binding.
 * IdentifierNameString marks it as a class name held in a string.
 */
package cz.fenvinia.app.notifications.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.notifications.viewmodel.NotificationCenterViewModel";
}
