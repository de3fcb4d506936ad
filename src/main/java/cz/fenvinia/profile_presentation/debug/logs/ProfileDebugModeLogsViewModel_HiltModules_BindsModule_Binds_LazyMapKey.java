/*
 * Keeps the fully qualified name of ProfileDebugModeLogsViewModel as the string form of
 * BindsModule's lazy map key.
 */
package cz.fenvinia.profile_presentation.debug.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileDebugModeLogsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel";
}
