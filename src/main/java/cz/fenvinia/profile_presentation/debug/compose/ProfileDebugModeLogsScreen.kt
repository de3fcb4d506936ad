/*
 * Shows in-memory debug log records as a scrollable, selectable list, with a toolbar and priority
 * filter chips above it. ProfileDebugModeLogsScreen gets a Hilt view model, starts loadLogs,
 * collects the priority filter state and passes the logs and callbacks to
 * ProfileDebugModeLogsScreenContent. That function filters the records and gives both the full and
 * the filtered lists to TopMenu. TopMenu shares the list's LazyListState, so its buttons can
 * scroll the list. A chip click calls togglePriorityFilter, and the new filter state comes back
 * down through the collected flow on the next recomposition.
 */
package cz.fenvinia.profile_presentation.debug.compose

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.KeyboardDoubleArrowDown
import androidx.compose.material.icons.filled.KeyboardDoubleArrowUp
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.PreviewTheme
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeLogsViewModel
import kotlinx.coroutines.launch

@Composable
fun ProfileDebugModeLogsScreen(
    reportId: String? = null,
) {
    val context = LocalContext.current
    val viewModel: ProfileDebugModeLogsViewModel = hiltViewModel()
    // Keyed on Unit, this effect runs loadLogs once when the screen enters composition, not on
    // each recomposition, so a later change of reportId does not restart it.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.loadLogs(context, reportId)
    })
    val priorityFilters by viewModel.priorityFilters.collectAsStateWithLifecycle()
    AppTheme {
        // The logs come from getLogs each time this block recomposes rather than from collected
        // state. The toast appears whenever saveLogsToFile returns without throwing.
        ProfileDebugModeLogsScreenContent(
            logs = viewModel.getLogs(context, reportId),
            reportId = reportId,
            saveLogToFile = {
                viewModel.saveLogsToFile(context)
                Toast.makeText(context, "File Saved", Toast.LENGTH_SHORT).show()
            },
            onHistoryButtonClicked = viewModel::navigateToLogsFilesScreen,
            priorityFilters = priorityFilters,
            onPriorityFilterClick = { viewModel.togglePriorityFilter(it) })
    }
}

@Composable
fun ProfileDebugModeLogsScreenContent(
    logs: List<InMemoryLogStore.InMemoryLogRecord>,
    reportId: String?,
    saveLogToFile: () -> Unit,
    onHistoryButtonClicked: () -> Unit,
    priorityFilters: List<ProfileDebugModeLogsViewModel.PriorityFilterState>,
    onPriorityFilterClick: (Int) -> Unit
) {
    // The list state is created here so that the LazyColumn and TopMenu's scroll buttons work on
    // the same state.
    val listState = rememberLazyListState()
    // Only logs with an enabled priority are shown; with no filter enabled all logs are shown.
    val enabledFilters = priorityFilters.filter { it.isEnabled }.map { it.priority }
    // For example, if only the filters for priorities 4 and 6 are enabled, only records with
    // priority 4 or 6 are kept. If no filter is enabled, logs passes through unchanged.
    val logsFiltered =
        if (enabledFilters.isEmpty()) logs else logs.filter { enabledFilters.contains(it.priority) }
    Column(Modifier.fillMaxSize()) {
        TopMenu(
            reportId,
            priorityFilters,
            logsFiltered,
            logs,
            saveLogToFile,
            onHistoryButtonClicked,
            listState,
            onPriorityFilterClick
        )
        // Wrapping the list lets the user select and copy text from individual rows.
        SelectionContainer {
            LazyColumn(state = listState) {
                // Stripes follow the index in the filtered list: index 0 is grey and index 1 is
                // white. The pattern is recomputed whenever the filter changes.
                itemsIndexed(logsFiltered) { index, item ->
                    Text(
                        item.text, modifier = Modifier.fillMaxWidth()
                            .background(if (index % 2 == 1) Color(0xFFFFFFFF) else Color(0xFFC4C4C4))
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TopMenu(
    reportId: String?,
    priorityFilters: List<ProfileDebugModeLogsViewModel.PriorityFilterState>,
    logsFiltered: List<InMemoryLogStore.InMemoryLogRecord>,
    logs: List<InMemoryLogStore.InMemoryLogRecord>,
    saveLogToFile: () -> Unit,
    onHistoryButtonClicked: () -> Unit,
    listState: LazyListState,
    onPriorityFilterClick: (Int) -> Unit,
) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    // scrollToItem is a suspend function, so the button handlers launch it in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row appears only when a reportId is given.
        if (reportId != null) {
            Text(
                text = reportId,
                color = MaterialTheme.componentColors.textPrimary,
                style = MaterialTheme.typography.h1
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            // Saving is offered only when no reportId is given. The history button below uses the
            // same rule.
            if (reportId == null) {
                IconButton(Icons.Filled.Save, saveLogToFile)
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            }
            IconButton(Icons.Filled.CopyAll) {
                // This copies the full, unfiltered list, with records separated by newlines. For
                // example, with 3 records of which 1 passes the filter, the clipboard still gets
                // all 3.
                val allLogs = logs.map { it.text }.joinToString("\n")
                clipboardManager.setText(AnnotatedString(allLogs))
            }
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            IconButton(Icons.Filled.KeyboardDoubleArrowDown) {
                // This jumps to the last filtered item. With an empty list the size gives -1, and
                // coerceAtLeast turns that into 0, so scrollToItem never gets a negative index.
                coroutineScope.launch { listState.scrollToItem((logsFiltered.size - 1).coerceAtLeast(0)) }
            }
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            IconButton(Icons.Filled.KeyboardDoubleArrowUp) {
                coroutineScope.launch { listState.scrollToItem(0) }
            }
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            if (reportId == null) {
                IconButton(Icons.Filled.History, onHistoryButtonClicked)
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            }
            // The count shows the filtered size, not the total.
            Text(text = "Count: ${logsFiltered.size}")
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // There is one chip per filter state, in the order given, and each has a medium spacer
            // before it.
            priorityFilters.forEach {
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
                val enabled = it.isEnabled
                FilterChip(
                    selected = enabled,
                    onClick = { onPriorityFilterClick(it.priority) },
                    leadingIcon = {
                        if (it.isEnabled) {
                            Icon(Icons.Filled.Check, null)
                        }
                    }) {
                    // The chip label comes from the priority number through priorityLabel.
                    Text(InMemoryLogStore.InMemoryLogRecord.priorityLabel(it.priority))
                }
            }
        }
    }
}

/**
 * This private helper wraps the Material IconButton with a textPrimary-tinted icon and no content
 * description.
 */
@Composable
private fun IconButton(
    imageVector: ImageVector,
    onClick: () -> Unit
) {
    // Because of the named onClick argument and the trailing content lambda, this call resolves to
    // the Material IconButton, not to the private helper, which has no matching signature.
    IconButton(onClick = onClick) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            tint = MaterialTheme.componentColors.textPrimary
        )
    }
}

/**
 * The preview renders the screen without a reportId, so the save and history buttons are included.
 */
@Preview
@Composable
private fun PreviewProfileDebugModeLogsScreen() {
    PreviewTheme {
        ProfileDebugModeLogsScreen()
    }
}
