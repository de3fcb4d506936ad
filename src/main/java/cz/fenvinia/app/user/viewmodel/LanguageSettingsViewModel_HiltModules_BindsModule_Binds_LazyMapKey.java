/*
 * Holds LanguageSettingsViewModel's fully qualified name as a static string, marked by
 * @IdentifierNameString as a class name.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LanguageSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.user.viewmodel.LanguageSettingsViewModel";
}
