/*
 * Holds PackageSendWhomViewModel's qualified class name as a map key string; @IdentifierNameString
 * lets shrinking rename it with the class.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackageSendWhomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.send.PackageSendWhomViewModel";
}
