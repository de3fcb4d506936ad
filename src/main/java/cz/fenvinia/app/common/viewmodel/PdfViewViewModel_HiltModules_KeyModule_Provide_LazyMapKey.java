/*
 * Holds the view model's fully qualified class name as a string: the lazy map key for the
 * KeyModule entry.
 */
package cz.fenvinia.app.common.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PdfViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.common.viewmodel.PdfViewViewModel";
}
