/*
 * Shows a debug log viewer. The entry composable gets a Hilt view model scoped to the current
 * ViewModelStoreOwner and asks it once to load priority filters for the given title. It then
 * passes the view model's log records and filter state to a stateless content composable. The
 * content keeps only records whose priority is among the checked filters, and hands that filtered
 * list both to the top menu (count, scroll to bottom) and to a selectable lazy list, while copying
 * uses the unfiltered list. A null title shows save and history buttons; a non-null title shows
 * the title text and hides them.
 */
package cz.fenvinia.profile_presentation.debug.logs.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.KeyboardDoubleArrowDown
import androidx.compose.material.icons.filled.KeyboardDoubleArrowUp
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ProfileDebugModeLogsScreen(title: String? = null) {
    val context = LocalContext.current
    // checkNotNull throws IllegalStateException with this message when no owner is provided;
    // passing the owner scopes the view model to it, so recompositions reuse the same instance.
    val viewModel = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }.let {
        hiltViewModel<ProfileDebugModeLogsViewModel>(it)
    }
    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition, so a
    // later change of title alone does not reload the filters.
    LaunchedEffect(Unit) {
        viewModel.loadPriorityFilters(context, title)
    }
    // Each new filter list emitted while the lifecycle is at least STARTED recomposes the body
    // with the new chip states.
    val priorityFilters by viewModel.priorityFilters.collectAsStateWithLifecycle()

    SyralinTheme {
        ProfileDebugModeLogsScreenBody(
            viewModel = viewModel,
            context = context,
            title = title,
            priorityFilters = priorityFilters,
        )
    }
}

@Composable
private fun ProfileDebugModeLogsScreenBody(
    viewModel: ProfileDebugModeLogsViewModel,
    context: Context,
    title: String?,
    priorityFilters: List<ProfileDebugModeLogsViewModel.PriorityFilterState>,
) {
    // readLogRecords is called during composition, so the records are read again on every
    // recomposition of this body, for example after a filter toggle changes priorityFilters; the
    // Toast is shown right after flushLogs returns.
    ProfileDebugModeLogsScreenContent(
        logs = viewModel.readLogRecords(context, title),
        title = title,
        saveLogToFile = {
            viewModel.flushLogs(context)
            Toast.makeText(context, "File Saved", Toast.LENGTH_SHORT).show()
        },
        onHistoryButtonClicked = { viewModel.navigateToLogsFilesScreen() },
        priorityFilters = priorityFilters,
        onPriorityFilterClick = viewModel::togglePriorityFilter,
    )
}

@Composable
internal fun ProfileDebugModeLogsScreenContent(
    logs: List<InMemoryLogStore.InMemoryLogRecord>,
    title: String?,
    saveLogToFile: () -> Unit,
    onHistoryButtonClicked: () -> Unit,
    priorityFilters: List<ProfileDebugModeLogsViewModel.PriorityFilterState>,
    onPriorityFilterClick: (Int) -> Unit,
) {
    // The same remembered state drives both the menu's scroll buttons and the list below, which is
    // why it is created here and passed to both.
    val listState = rememberLazyListState()
    // Example: if only the filters for priorities 3 and 6 are checked, enabledPriorities is [3, 6]
    // and a record with priority 4 is dropped.
    val enabledPriorities = priorityFilters.filter { it.checked }.map { it.priority }
    // With no priority filter checked, all logs are shown.
    val filteredLogs = if (enabledPriorities.isEmpty()) {
        logs
    } else {
        logs.filter { it.priority in enabledPriorities }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        TopMenu(
            title = title,
            priorityFilters = priorityFilters,
            filteredLogs = filteredLogs,
            allLogs = logs,
            onSaveClick = saveLogToFile,
            onHistoryClick = onHistoryButtonClicked,
            listState = listState,
            onPriorityFilterClick = onPriorityFilterClick,
        )
        // Wrapping the list lets the user select and copy text across several rows.
        SelectionContainer {
            LogsLazyColumn(
                state = listState,
                list = filteredLogs,
            )
        }
    }
}

@Composable
private fun LogsLazyColumn(
    state: LazyListState,
    list: List<InMemoryLogStore.InMemoryLogRecord>,
) {
    LazyColumn(state = state) {
        addLogItems(list)
    }
}

private fun LazyListScope.addLogItems(
    list: List<InMemoryLogStore.InMemoryLogRecord>,
) {
    // Rows are keyed by position only; session is a log record, and its line is shown as is.
    itemsIndexed(list) { index, session ->
        val backgroundColor = if (index % 2 == 1) Color.White else Color(0xFFC4C4C4)
        Text(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth(),
            text = session.line,
            color = Color.Black,
        )
    }
}

@Composable
private fun TopMenu(
    title: String?,
    priorityFilters: List<ProfileDebugModeLogsViewModel.PriorityFilterState>,
    filteredLogs: List<InMemoryLogStore.InMemoryLogRecord>,
    allLogs: List<InMemoryLogStore.InMemoryLogRecord>,
    onSaveClick: () -> Unit,
    onHistoryClick: () -> Unit,
    listState: LazyListState,
    onPriorityFilterClick: (Int) -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current
    // Scroll jobs launched from button clicks run in this scope, which is cancelled when TopMenu
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column {
        // The title header appears only for a titled view; the untitled view gets save and history
        // actions instead.
        if (title != null) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.syralinColors.textColor,
            )
        }
        verticalSpacer(MaterialTheme.spacing.medium)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            horizontalSpacer(MaterialTheme.spacing.medium)
            if (title == null) {
                ActionIconButton(
                    vector = Icons.Filled.Save,
                    onClick = onSaveClick,
                )
                horizontalSpacer(MaterialTheme.spacing.small)
            }
            // Copy uses allLogs, so the clipboard gets every record, including those hidden by the
            // priority filters.
            ActionIconButton(
                vector = Icons.Filled.CopyAll,
                onClick = { copyLogsToClipboard(allLogs, clipboardManager) },
            )
            horizontalSpacer(MaterialTheme.spacing.small)
            // Scrolling down targets the end of the filtered list, since that is what the lazy
            // list shows.
            ActionIconButton(
                vector = Icons.Filled.KeyboardDoubleArrowDown,
                onClick = { scrollToBottom(coroutineScope, listState, filteredLogs) },
            )
            horizontalSpacer(MaterialTheme.spacing.small)
            ActionIconButton(
                vector = Icons.Filled.KeyboardDoubleArrowUp,
                onClick = { scrollToTop(coroutineScope, listState) },
            )
            horizontalSpacer(MaterialTheme.spacing.small)
            if (title == null) {
                ActionIconButton(
                    vector = Icons.Filled.History,
                    onClick = onHistoryClick,
                )
                horizontalSpacer(MaterialTheme.spacing.small)
            }
            // The count is taken from the filtered list, so it matches the rows shown, not all
            // records.
            Text("Count: ${filteredLogs.size}", color = MaterialTheme.syralinColors.textColor)
        }
        verticalSpacer(MaterialTheme.spacing.medium)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One chip per filter state, in list order; a click passes that chip's priority value
            // to the toggle callback, and the label comes from the record type's priorityLetter.
            priorityFilters.forEach { priorityFilter ->
                horizontalSpacer(MaterialTheme.spacing.medium)
                FilterChip(
                    selected = priorityFilter.checked,
                    onClick = { onPriorityFilterClick(priorityFilter.priority) },
                    label = { Text(InMemoryLogStore.InMemoryLogRecord.priorityLetter(priorityFilter.priority)) },
                    leadingIcon = {
                        if (priorityFilter.checked) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    }
                )
            }
        }
    }
}

private fun copyLogsToClipboard(
    list: List<InMemoryLogStore.InMemoryLogRecord>,
    clipboardManager: ClipboardManager,
) {
    // Lines are joined with a newline between records and none after the last; an empty list
    // yields an empty string.
    val text = list.joinToString("\n") { log -> logMessageText(log) }
    clipboardManager.setText(AnnotatedString(text))
}

private fun logMessageText(
    session: InMemoryLogStore.InMemoryLogRecord,
): CharSequence {
    // Returns the record's line unchanged, so the copied text matches what each row displays.
    return session.line
}

private fun scrollToBottom(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    filteredLogs: List<InMemoryLogStore.InMemoryLogRecord>,
) {
    coroutineScope.launch {
        // The last index is size - 1; for 5 records that is 4, and for an empty list -1 is coerced
        // to 0 so scrollToItem gets a non-negative index.
        listState.scrollToItem((filteredLogs.size - 1).coerceAtLeast(0))
    }
}

private fun scrollToTop(coroutineScope: CoroutineScope, listState: LazyListState) {
    coroutineScope.launch {
        // scrollToItem jumps straight to the first item without animation.
        listState.scrollToItem(0)
    }
}

@Composable
private fun ActionIconButton(
    vector: ImageVector,
    onClick: () -> Unit,
) {
    // Colors come from the app theme's iconButton palette rather than Material defaults.
    IconButton(
        onClick = onClick,
        colors = IconButtonColors(
            containerColor = MaterialTheme.syralinColors.iconButton.containerColor,
            contentColor = MaterialTheme.syralinColors.iconButton.contentColor,
            disabledContainerColor = MaterialTheme.syralinColors.iconButton.disabledContainerColor,
            disabledContentColor = MaterialTheme.syralinColors.iconButton.disabledContentColor,
        ),
    ) {
        // contentDescription is null, so accessibility services get no label for these icons.
        Icon(vector, contentDescription = null)
    }
}
