package cz.fenvinia.core_ui.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Fully qualified name of the view model class; {@code IdentifierNameString} lets obfuscators
 * rewrite it together with the class.
 */
@IdentifierNameString
@DaggerGenerated
public final class ThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal ThemeViewModel's fully qualified name, or the key no longer matches the class.
   */
  public static String lazyClassKeyName = "cz.fenvinia.core_ui.theme.ThemeViewModel";
}
