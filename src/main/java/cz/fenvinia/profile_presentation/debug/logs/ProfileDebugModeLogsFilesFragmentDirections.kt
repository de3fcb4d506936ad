/*
 * Builds the navigation action that leaves the logs files screen and carries an optional file name
 * to the next screen.
 */
package cz.fenvinia.profile_presentation.debug.logs

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

public class ProfileDebugModeLogsFilesFragmentDirections private constructor() {
    private data class OpenDebugModeLogsScreen(
        private val fileNameExtra: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.l

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match what ProfileDebugModeLogsFragment reads. putString stores
                // null too, so the key exists even without a file name, which fromBundle requires.
                result.putString("file_name_extra", this.fileNameExtra)
                return result
            }
    }

    public companion object {
        public fun actionToDebugModeLogsScreen(fileNameExtra: String?): NavDirections =
                OpenDebugModeLogsScreen(fileNameExtra)
    }
}
