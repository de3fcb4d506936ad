/*
 * Declares suspend callbacks to open the debug-mode fragments, close debug mode and clear the
 * logs. The logs fragment can be opened without a file name.
 */
package cz.fenvinia.profile_presentation.debug

interface ProfileDebugModeEventsToMainActivity {

    suspend fun showDebugModeFilesFragment()
    suspend fun closeDebugMode()
    suspend fun showDebugModeLogsFragment(fileName: String? = null)
    suspend fun clearDebugLogs()
}
