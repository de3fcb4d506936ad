/*
 * Drives ProfileDebugModeLogsViewModel against InMemoryLogStore and, where needed, a Timber tree
 * this test plants. Records are read live by passing a null file name, or read by name after
 * flushLogs writes them to a file. The order matters: flushLogs, then refreshLogFileNames to fill
 * logFileNames, then readLogRecords with that name. Priority filters are loaded for a file and
 * toggled one priority at a time.
 */
package cz.fenvinia.profile_presentation

import android.content.Context
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import cz.fenvinia.profile_presentation.debug.InMemoryLoggingTree
import cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** Debug log viewer: lines logged through Timber are listed live, saved to a file, and read back from it. */
@RunWith(RobolectricTestRunner::class)
class DebugLogsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * A tree is made only when no InMemoryLoggingTree is already planted in Timber's process-wide
     * forest; otherwise this is null, and it is neither planted nor uprooted.
     */
    private val tree = InMemoryLoggingTree().takeIf { Timber.forest().none { it is InMemoryLoggingTree } }

    /**
     * Uproots only the tree this test planted, so the next test's check at field creation sees the
     * forest as it was.
     */
    @After fun uproot() { tree?.let { Timber.uproot(it) } }

    @Test fun loggedLinesAreListedAndReadBackFromTheSavedFile() {
        tree?.let { Timber.plant(it) }
        Timber.i("courier left the depot")
        Timber.w("Z-BOX %s did not answer", "CZ-1042")
        val viewModel = ProfileDebugModeLogsViewModel(EventBusController)

        // takeLast(2) keeps just this test's two lines, because the store can already hold lines
        // logged earlier in the process.
        val live = viewModel.readLogRecords(context, null).takeLast(2)
        // Timber fills in the %s argument before the line reaches the tree, so the stored message
        // is "Z-BOX CZ-1042 did not answer" with priority Log.WARN.
        assertEquals(listOf("courier left the depot" to Log.INFO, "Z-BOX CZ-1042 did not answer" to Log.WARN),
            live.map { it.message to it.priority })

        viewModel.flushLogs(context)
        viewModel.refreshLogFileNames(context)
        // single() fails unless exactly one log file exists after the flush.
        val fileName = viewModel.logFileNames.value.single()
        val saved = viewModel.readLogRecords(context, fileName)
        // The saved file must give back the same lines, in the same order, as the live store.
        assertEquals(viewModel.readLogRecords(context, null).map { it.line }, saved.map { it.line })

        viewModel.loadPriorityFilters(context, fileName)
        // After the toggle, WARN is checked and INFO is not, as the two assertions below read the
        // filters.
        viewModel.togglePriorityFilter(Log.WARN)
        val checked = viewModel.priorityFilters.value.associate { it.priority to it.checked }
        assertEquals(false, checked[Log.INFO])
        assertEquals(true, checked[Log.WARN])
    }

    @Test fun aLineLoggedTwiceInTheSameMillisecondIsReadBackTwice() {
        val at = System.currentTimeMillis()
        // Two records with the same message, priority and timestamp are appended directly to the
        // store, with no Timber involved.
        repeat(2) { InMemoryLogStore.append(InMemoryLogStore.InMemoryLogRecord("upload retried", Log.WARN, at)) }
        val viewModel = ProfileDebugModeLogsViewModel(EventBusController)

        viewModel.flushLogs(context)
        viewModel.refreshLogFileNames(context)
        val saved = viewModel.readLogRecords(context, viewModel.logFileNames.value.single())
        // Both copies must survive the flush to the file, so records that match in text and
        // millisecond are not merged.
        assertEquals(2, saved.count { it.message == "upload retried" })
    }
}
