/*
 * Holds the class name used as the lazy map key for the view model binding entry.
 */
package cz.fenvinia.app.user.payu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CodPaymentMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel";
}
