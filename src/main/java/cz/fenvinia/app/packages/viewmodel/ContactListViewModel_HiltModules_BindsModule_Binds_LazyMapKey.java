/*
 * Fully qualified class name text for the lazy map key used by BindsModule.binds.
 */
package cz.fenvinia.app.packages.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ContactListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.ContactListViewModel";
}
