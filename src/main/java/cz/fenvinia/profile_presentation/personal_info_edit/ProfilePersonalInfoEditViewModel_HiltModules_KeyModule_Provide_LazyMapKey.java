/*
 * Holds the class-name string behind the lazy class key of KeyModule.provide; it names the same
 * class as the BindsModule key string, so both maps share one key.
 */
package cz.fenvinia.profile_presentation.personal_info_edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfilePersonalInfoEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditViewModel";
}
