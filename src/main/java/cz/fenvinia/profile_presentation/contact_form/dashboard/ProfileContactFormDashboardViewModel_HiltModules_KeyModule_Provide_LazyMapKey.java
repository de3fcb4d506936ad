/*
 * Holds the fully qualified view model class name that serves as the lazy map key for the
 * KeyModule key-set entry.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileContactFormDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.contact_form.dashboard.ProfileContactFormDashboardViewModel";
}
