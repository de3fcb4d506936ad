/*
 * Holds the ArchiveViewModel class name used as the lazy key of the key set entry; it must equal
 * that class's full name.
 */
package cz.fenvinia.app.packages.viewmodel.archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel";
}
