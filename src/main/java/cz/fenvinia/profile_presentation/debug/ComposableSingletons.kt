/*
 * Holds a composable lambda that calls profileDebugModeLogsFilesScreen when it is set as content.
 */
package cz.fenvinia.profile_presentation.debug

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.debug.compose.profileDebugModeLogsFilesScreen

val logsFilesContent: @Composable () -> Unit = {
    profileDebugModeLogsFilesScreen()
}
