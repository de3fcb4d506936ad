/*
 * Holds the main screen view model's class name for the key-set entry from KeyModule.provide,
 * matching the BindsModule key holder.
 */
package cz.fenvinia.profile_presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileMainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.main.ProfileMainScreenViewModel";
}
