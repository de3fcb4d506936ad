/*
 * Holds the view model's fully qualified class name as a string, used as the BindsModule lazy map
 * key.
 */
package cz.fenvinia.app.common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.common.viewmodel.SharedViewModel";
}
