/*
 * Holds the fully qualified view model class name used as the lazy key for KeyModule.provide. It
 * must match BindsModule's key so that both refer to the same view model.
 */
package cz.fenvinia.profile_presentation.personal_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfilePersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoViewModel";
}
