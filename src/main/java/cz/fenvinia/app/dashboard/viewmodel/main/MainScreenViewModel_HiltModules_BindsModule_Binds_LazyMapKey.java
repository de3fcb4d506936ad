/*
 * Holds MainScreenViewModel's qualified class name as the text of BindsModule's lazy map key.
 */
package cz.fenvinia.app.dashboard.viewmodel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.viewmodel.main.MainScreenViewModel";
}
