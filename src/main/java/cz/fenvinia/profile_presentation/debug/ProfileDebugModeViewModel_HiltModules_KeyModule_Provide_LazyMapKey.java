/*
 * Stores the fully qualified name of ProfileDebugModeViewModel as the string form of KeyModule's
 * lazy map key.
 */
package cz.fenvinia.profile_presentation.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileDebugModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.debug.ProfileDebugModeViewModel";
}
