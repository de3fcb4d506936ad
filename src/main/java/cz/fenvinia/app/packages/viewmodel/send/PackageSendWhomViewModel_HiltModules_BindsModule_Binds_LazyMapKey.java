/*
 * Holds the PackageSendWhomViewModel class name used as the lazy key of the binds map entry; it
 * must equal that class's full name.
 */
package cz.fenvinia.app.packages.viewmodel.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PackageSendWhomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.packages.viewmodel.send.PackageSendWhomViewModel";
}
