/*
 * Holds the add-bank-account view model's fully qualified class name, the string form of the lazy
 * class key used by KeyModule.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileAddBankAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountViewModel";
}
