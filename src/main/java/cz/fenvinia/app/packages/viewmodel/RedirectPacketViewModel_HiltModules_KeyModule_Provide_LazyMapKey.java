/*
 * Class name text backing the lazy key that KeyModule.provide puts in the key set.
 */
package cz.fenvinia.app.packages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RedirectPacketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel";
}
