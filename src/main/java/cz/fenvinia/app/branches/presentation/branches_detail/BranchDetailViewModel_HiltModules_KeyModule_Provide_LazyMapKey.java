/*
 * Holds the fully qualified name of BranchDetailViewModel as the lazy class key string for
 * KeyModule.provide. It matches the name used for BindsModule.binds, so both map entries share one
 * key.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BranchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailViewModel";
}
