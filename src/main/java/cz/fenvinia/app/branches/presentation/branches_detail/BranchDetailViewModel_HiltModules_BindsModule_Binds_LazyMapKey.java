/*
 * Holds the fully qualified name of BranchDetailViewModel as the string form of the lazy class key
 * that BindsModule.binds uses. This string must stay equal to the class's real name.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BranchDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailViewModel";
}
