/*
 * Holds the fully qualified view model class name used as the lazy key for KeyModule.provide. It
 * must match the key used by BindsModule so that both registrations refer to the same view model.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfilePaymentMethodListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListViewModel";
}
