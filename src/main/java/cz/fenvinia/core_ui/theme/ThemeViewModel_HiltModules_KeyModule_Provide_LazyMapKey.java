package cz.fenvinia.core_ui.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Fully qualified name of the view model class; {@code IdentifierNameString} lets obfuscators
 * rewrite it together with the class.
 */
@IdentifierNameString
@DaggerGenerated
public final class ThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the string in the BindsModule key class, so both keys name the same
   * view model.
   */
  public static String lazyClassKeyName = "cz.fenvinia.core_ui.theme.ThemeViewModel";
}
