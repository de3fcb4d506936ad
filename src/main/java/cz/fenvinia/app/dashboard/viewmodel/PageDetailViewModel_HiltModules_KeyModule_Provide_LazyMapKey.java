/*
 * Holds PageDetailViewModel's qualified class name as the text of KeyModule's lazy map key.
 */
package cz.fenvinia.app.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.viewmodel.PageDetailViewModel";
}
