/*
 * Holds the language view model's fully qualified class name as a string, matching the class key
 * that BindsModule.binds uses.
 */
package cz.fenvinia.profile_presentation.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileSelectLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.language.ProfileSelectLanguageViewModel";
}
