/*
 * Holds the ClaimFormViewModel class name used as the lazy key of the key set entry; it must equal
 * that class's full name.
 */
package cz.fenvinia.app.packages.viewmodel.packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClaimFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.packages.ClaimFormViewModel";
}
