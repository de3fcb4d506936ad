/*
 * Holds, as a string, the fully qualified name of the ViewModel class that serves as the lazy map
 * key for BindsModule.binds.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's fully qualified class name, or the map entry will not be found.
   */
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeViewModel";
}
