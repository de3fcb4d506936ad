/*
 * Gives the binds module PackageReturnViewModel's class name as a key string, which
 * @IdentifierNameString lets shrinking rename with the class.
 */
package cz.fenvinia.app.packages.viewmodel.sendback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackageReturnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.sendback.PackageReturnViewModel";

}
