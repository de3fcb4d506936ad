/*
 * Holds ProfileViewModel's fully qualified name as a static string, marked by
 * @IdentifierNameString as a class name.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.user.viewmodel.ProfileViewModel";
}
