/*
 * Rebuilds the logs fragment's navigation argument, an optional file name, from a Bundle.
 */
package cz.fenvinia.profile_presentation.debug.logs

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ProfileDebugModeLogsFragmentArgs(
    private val fileNameExtra: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProfileDebugModeLogsFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(ProfileDebugModeLogsFragmentArgs::class.java.classLoader)
            val fileNameExtra: String?
            if (bundle.containsKey("file_name_extra")) {
                fileNameExtra = bundle.getString("file_name_extra")
            } else {
                throw IllegalArgumentException("Required argument \"file_name_extra\" is missing and does not have an android:defaultValue")
            }
            return ProfileDebugModeLogsFragmentArgs(fileNameExtra)
        }
    }
}
