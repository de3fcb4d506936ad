/*
 * Shows the log file list in the Compose preview with three sample names and empty callbacks, so
 * no real files are needed.
 */
package cz.fenvinia.profile_presentation.debug.logs.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProfileDebugModeLogsFilesScreenPreview() {
    val symbols = listOf("File 1", "File 2", "File 3")
    showFilesContent(
        symbols = symbols,
        getSymbolName = { },
        onFileClick = { },
        onBackClick = { },
    )
}
