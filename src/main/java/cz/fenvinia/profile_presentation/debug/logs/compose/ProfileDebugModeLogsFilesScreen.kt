/*
 * Renders a debug screen that lists log file names and lets the user open, share or delete each
 * file. The screen composable gets a Hilt view model, collects its log file name state and asks it
 * to refresh the list. It then hands that list and three callbacks to a stateless content
 * composable. The content composable draws one row per file, and each row routes taps back to the
 * view model by file name.
 */
package cz.fenvinia.profile_presentation.debug.logs.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel
import unnamed.SyralinHorizontalDivider

@Composable
internal fun ProfileDebugModeLogsFilesScreen() {
    val model = hiltViewModel<ProfileDebugModeLogsViewModel>()
    val context = LocalContext.current
    // The flow is collected only while the lifecycle is at least STARTED, and `.value` is read
    // below so this screen recomposes when the list changes.
    val logFileNames = model.logFileNames.collectAsStateWithLifecycle()
    model.refreshLogFileNames(context)

    SyralinTheme {
        ProfileDebugModeLogsFilesScreenContent(
            logFileNames = logFileNames.value,
            onFileClick = { fileName -> model.openLogsFromFile(fileName) },
            onFileShare = { fileName -> model.shareLogFile(context, fileName) },
            onFileDelete = { fileName -> model.deleteLogFile(context, fileName) }
        )
    }
}

@Composable
private fun ProfileDebugModeLogsFilesScreenContent(
    logFileNames: List<String>,
    onFileClick: (String) -> Unit,
    onFileShare: (String) -> Unit,
    onFileDelete: (String) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // With three files, lastIndex is 2, so dividers follow items 0 and 1 only; an empty list
        // renders no rows and no dividers.
        itemsIndexed(logFileNames) { index, fileName ->
            FileItem(fileName, onFileClick, onFileDelete, onFileShare)
            // Divider only between items, not after the last one
            if (index < logFileNames.lastIndex) {
                SyralinHorizontalDivider()
            }
        }
    }
}

@Composable
private fun FileItem(
    fileName: String,
    onFileClick: (String) -> Unit,
    onFileDelete: (String) -> Unit,
    onFileShare: (String) -> Unit
) {
    // A tap anywhere on the row opens the file, while the two icon buttons handle their own clicks
    // for share and delete.
    Row(
        modifier = Modifier
            .clickable { onFileClick(fileName) }
            .padding(vertical = MaterialTheme.spacing.listItemVertical),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = fileName,
            color = MaterialTheme.syralinColors.textPrimary
        )

        IconButton(vector = Icons.Filled.Share) { onFileShare(fileName) }
        IconButton(vector = Icons.Filled.Delete) { onFileDelete(fileName) }
    }
}

/**
 * This private wrapper shadows the material3 name, which is why the call inside must be fully
 * qualified.
 */
@Composable
private fun IconButton(
    vector: ImageVector,
    onClick: () -> Unit
) {
    val color = MaterialTheme.syralinColors.iconButton
    androidx.compose.material3.IconButton(
        onClick = onClick,
        colors = IconButtonColors(
            containerColor = color.containerColor,
            contentColor = color.contentColor,
            disabledContainerColor = color.disabledContainerColor,
            disabledContentColor = color.disabledContentColor
        )
    ) {
        Icon(
            imageVector = vector,
            contentDescription = null
        )
    }
}
