/*
 * Shows a debug list of log file names and lets the user open, share or delete each one. The entry
 * composable gets a Hilt view model, collects its files flow with lifecycle awareness, asks it to
 * load files and passes the list and three callbacks to a stateless content composable, so every
 * file action stays in the view model.
 */
package cz.fenvinia.profile_presentation.debug.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.PreviewTheme
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeLogsViewModel

@Composable
internal fun ProfileDebugModeLogsFilesScreen() {
    // The view model comes from the current ViewModelStoreOwner, so the same instance is returned
    // across recompositions.
    val viewModel: ProfileDebugModeLogsViewModel = hiltViewModel()
    val context = LocalContext.current

    val files by viewModel.files.collectAsStateWithLifecycle()

    // Called in the composable body, so it runs whenever this function composes; the shown list
    // changes only through the files flow.
    viewModel.loadFiles(context)

    AppTheme {
        ProfileDebugModeLogsFilesScreenContent(
            files = files,
            onOpen = { fileName -> viewModel.openFile(fileName) },
            onShare = { fileName -> viewModel.shareFile(context, fileName) },
            onDelete = { fileName -> viewModel.deleteFile(context, fileName) }
        )
    }
}

/**
 * Stateless, so the preview can drive it with a fixed list and no-op callbacks.
 */
@Composable
private fun ProfileDebugModeLogsFilesScreenContent(
    files: List<String>,
    onOpen: (fileName: String) -> Unit,
    onShare: (fileName: String) -> Unit,
    onDelete: (fileName: String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        itemsIndexed(files) { index, fileName ->
            FileItem(fileName, onOpen, onDelete, onShare)
            // Draws dividers only between rows: with three files they follow indexes 0 and 1,
            // never the last row, and an empty list draws none.
            if (index < files.size - 1) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        }
    }
}

@Composable
private fun FileItem(
    fileName: String,
    onOpen: (fileName: String) -> Unit,
    onDelete: (fileName: String) -> Unit,
    onShare: (fileName: String) -> Unit
) {
    // A tap anywhere on the row opens the file, while the icon buttons handle share and delete on
    // their own clicks.
    Row(
        modifier = Modifier
            .clickable { onOpen(fileName) }
            .padding(vertical = MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = fileName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.componentColors.primaryText
        )
        IconButton(imageVector = Icons.Filled.Share, onClick = { onShare(fileName) })
        IconButton(imageVector = Icons.Filled.Delete, onClick = { onDelete(fileName) })
    }
}

/**
 * This overload has no content parameter, so the call inside resolves to the Material IconButton
 * instead of itself.
 */
@Composable
private fun IconButton(
    imageVector: ImageVector,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        // A null content description leaves the icon without its own accessibility label.
        Icon(imageVector, null, tint = MaterialTheme.componentColors.primaryText)
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfileDebugModeLogsFilesScreenPreview() {
    PreviewTheme {
        ProfileDebugModeLogsFilesScreenContent(
            files = listOf("CarrierAssist.txt", "Carrier.txt", "Assist.txt"),
            onOpen = {},
            onShare = {},
            onDelete = {}
        )
    }
}
