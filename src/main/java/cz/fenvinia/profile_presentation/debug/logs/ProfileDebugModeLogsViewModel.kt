/*
 * Backs a debug screen for app logs: it lists, deletes and shares files under the app's private
 * "logs" directory, and reads either the live in-memory store or one such file into log records.
 * Navigation requests go through the event bus in viewModelScope. Two StateFlows publish file
 * names and per-priority filter toggles. refreshLogFileNames fills the names, and
 * loadPriorityFilters must run before togglePriorityFilter can change anything. Context is passed
 * into each call rather than kept.
 */
package cz.fenvinia.profile_presentation.debug.logs

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProfileDebugModeLogsViewModel @Inject constructor(
    private val eventBus: EventBusController,
) : ViewModel() {

    private val mutableLogFileNames = MutableStateFlow<List<String>>(emptyList())
    val logFileNames: StateFlow<List<String>> = mutableLogFileNames.asStateFlow()

    /**
     * Holds one entry per distinct priority, sorted ascending; each load resets every checked flag
     * to false.
     */
    private val mutablePriorityFilters = MutableStateFlow<List<PriorityFilterState>>(mutableListOf())
    val priorityFilters: StateFlow<List<PriorityFilterState>> = mutablePriorityFilters.asStateFlow()

    fun navigateToLogsFilesScreen() {
        viewModelScope.launch {
            eventBus.sendNavigateDirection(ProfileDebugModeLogsFragmentDirections.actionToLogsFiles())
        }
    }

    fun openLogsFromFile(fileName: String) {
        viewModelScope.launch {
            eventBus.sendNavigateDirection(
                ProfileDebugModeLogsFilesFragmentDirections.actionToDebugModeLogsScreen(fileName)
            )
        }
    }

    fun flushLogs(context: Context) {
        InMemoryLogStore.writeToFile(context)
    }

    fun refreshLogFileNames(context: Context) {
        val dir = File(context.filesDir, "logs")
        // A missing directory, a plain file in its place, or a null from listFiles all give an
        // empty list.
        mutableLogFileNames.value = if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.map { it.name } ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun deleteLogFile(context: Context, fileName: String): Boolean {
        val file = findLogFile(context, fileName)
        // Returns false when no entry has that name; the list is refreshed either way so it
        // matches the disk.
        val deleted = file?.delete() ?: false
        refreshLogFileNames(context)
        return deleted
    }

    fun shareLogFile(context: Context, fileName: String) {
        // Does nothing when the file can't be found.
        val logFile = findLogFile(context, fileName) ?: return
        if (!logFile.exists()) return
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            context, "${context.packageName}.provider", logFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the chosen receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share log file"))
    }

    fun loadPriorityFilters(context: Context, fileName: String?) {
        // Example: priorities 6, 3, 3, 4 become filters 3, 4, 6, all unchecked.
        mutablePriorityFilters.value = readLogRecords(context, fileName)
            .distinctBy { it.priority }
            .map { PriorityFilterState(priority = it.priority, checked = false) }
            .sortedBy { it.priority }
    }

    fun togglePriorityFilter(priority: Int) {
        val updated = mutablePriorityFilters.value.toMutableList()
        val index = updated.indexOfFirst { it.priority == priority }
        // An unknown priority leaves the state as it is; otherwise a new list is assigned so the
        // flow emits.
        if (index != -1) {
            updated[index] = updated[index].copy(checked = !updated[index].checked)
            mutablePriorityFilters.value = updated
        }
    }

    fun readLogRecords(context: Context, fileName: String?): List<InMemoryLogStore.InMemoryLogRecord> {
        // A null name means the live in-memory records.
        return if (fileName == null) {
            InMemoryLogStore.copyRecords()
        } else {
            val logFile = File(File(context.filesDir, "logs"), fileName)
            // The delimiter needs a newline before the timestamp, so a leading newline is added
            // for the first line. Trailing newlines are trimmed. Example: "12:00:00.000
            // a\n12:00:01.000 b\n" yields "\n12:00:00.000 a" and "\n12:00:01.000 b". Continuation
            // lines stay with their entry.
            val entries = splitLogEntries(
                input = "\n" + logFile.readText().trimEnd('\n'),
                delimiterRegex = "\\n\\d{2}:\\d{2}:\\d{2}\\.\\d{3}"
            )
            entries.map { it.removePrefix("\n") }
                .map { InMemoryLogStore.InMemoryLogRecord.parseLine(it) }
        }
    }

    // Splits the text into entries, each starting at a delimiter match and running up to the next one.
    private fun splitLogEntries(input: String, delimiterRegex: String): List<String> {
        val entries = mutableListOf<String>()

        Regex(delimiterRegex).findAll(input).forEach { matchResult ->
            val start = matchResult.range.first
            val endOfMatch = matchResult.range.last + 1
            // The entry runs to the next match, or to the end of the input for the last one.
            val startOfNext = matchResult.next()?.range?.first ?: input.length

            // This equals input.substring(start, startOfNext). Any text before the first match is
            // dropped.
            entries.add(input.substring(start, endOfMatch) + input.substring(endOfMatch, startOfNext))
        }

        // If nothing matches, the whole input becomes one entry.
        if (entries.isEmpty()) {
            entries.add(input)
        }

        return entries
    }

    private fun findLogFile(context: Context, fileName: String): File? {
        val dir = File(context.filesDir, "logs")
        if (!dir.exists() || !dir.isDirectory) return null
        // Looks for an exact name among the directory's entries and returns null when there is
        // none.
        return dir.listFiles()?.find { it.name == fileName }
    }

    data class PriorityFilterState(
        val priority: Int,
        val checked: Boolean,
    )
}
