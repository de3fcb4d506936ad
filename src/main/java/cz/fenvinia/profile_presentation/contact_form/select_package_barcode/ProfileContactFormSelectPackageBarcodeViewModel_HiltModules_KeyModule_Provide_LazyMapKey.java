/*
 * Key name for KeyModule.provide's map entry; it names the same class as the BindsModule key, so
 * both maps agree on the key.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormSelectPackageBarcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeViewModel";
}
