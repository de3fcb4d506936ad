/*
 * Holds the fully qualified view model class name used as the lazy key for BindsModule.binds. It
 * must stay equal to the class's actual name, or the map lookup will not find the entry.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfilePaymentMethodListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListViewModel";
}
