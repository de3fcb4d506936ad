/*
 * Holds MapFilterViewModel's fully qualified name, the string form of KeyModule's lazy class key.
 */
package cz.fenvinia.app.map.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MapFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.map.viewmodel.MapFilterViewModel";
}
