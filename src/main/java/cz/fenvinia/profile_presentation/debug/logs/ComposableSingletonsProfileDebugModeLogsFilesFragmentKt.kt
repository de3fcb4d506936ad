/*
 * Stores one composable lambda that shows ProfileDebugModeLogsFilesScreen without arguments, so
 * the same lambda instance can be reused.
 */
package cz.fenvinia.profile_presentation.debug.logs

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.debug.logs.compose.ProfileDebugModeLogsFilesScreen

@Suppress("FunctionName")
internal object ComposableSingletonsProfileDebugModeLogsFilesFragmentKt {
    val logsFilesScreenContent: @Composable () -> Unit = {
        ProfileDebugModeLogsFilesScreen()
    }
}
