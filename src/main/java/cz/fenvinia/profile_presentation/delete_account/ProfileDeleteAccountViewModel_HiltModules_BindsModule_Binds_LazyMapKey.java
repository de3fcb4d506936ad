/*
 * Holds the delete-account view model's class name, used as the BindsModule map key in place of a
 * Class reference.
 */
package cz.fenvinia.profile_presentation.delete_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileDeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel";
}
