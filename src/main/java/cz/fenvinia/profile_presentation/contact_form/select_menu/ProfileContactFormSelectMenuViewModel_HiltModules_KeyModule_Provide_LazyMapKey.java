/*
 * Key name for KeyModule.provide's map entry; it names the same class as the BindsModule key, so
 * both maps use the same key.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormSelectMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuViewModel";
}
