/*
 * Holds the fully qualified name of PackageTrackingViewModel as a string: the key that
 * BindsModule.binds uses for its lazy class-key map entry.
 */
package cz.fenvinia.app.packages.presentation.package_tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackageTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingViewModel";

}
