/*
 * PackageReturnViewModel's class name serves as the key module's lazy map key;
 * @IdentifierNameString keeps the string in step with renaming.
 */
package cz.fenvinia.app.packages.viewmodel.sendback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackageReturnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.sendback.PackageReturnViewModel";

}
