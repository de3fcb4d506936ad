/*
 * Renders the debug log screen in the Compose preview from six fixed records and four priority
 * filters, with empty callbacks so taps do nothing.
 */
package cz.fenvinia.profile_presentation.debug.logs.compose

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.profile_presentation.debug.InMemoryLogStore
import cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel

@Preview
@Composable
private fun ProfileDebugModeLogsScreenPreview() {
    // The records share the same text and differ only in their other two values, the last stepping
    // by factors of ten from 0 to 100000.
    val items = listOf(
        InMemoryLogStore.InMemoryLogRecord("ABC", 1, 0L),
        InMemoryLogStore.InMemoryLogRecord("ABC", 2, 10L),
        InMemoryLogStore.InMemoryLogRecord("ABC", 3, 100L),
        InMemoryLogStore.InMemoryLogRecord("ABC", 4, 1000L),
        InMemoryLogStore.InMemoryLogRecord("ABC", 5, 10000L),
        InMemoryLogStore.InMemoryLogRecord("ABC", 6, 100000L)
    )
    // Two filters are disabled and two enabled, so both toggle states appear; the first uses 0,
    // which is below every android.util.Log priority constant.
    val filters = listOf(
        ProfileDebugModeLogsViewModel.PriorityFilterState(0, enabled = false),
        ProfileDebugModeLogsViewModel.PriorityFilterState(Log.VERBOSE, enabled = false),
        ProfileDebugModeLogsViewModel.PriorityFilterState(Log.DEBUG, enabled = true),
        ProfileDebugModeLogsViewModel.PriorityFilterState(Log.INFO, enabled = true),
    )

    ProfileDebugModeLogsScreenContent(
        logs = items,
        fileName = "Test file name",
        onMoreClick = {},
        onBackClick = {},
        priorityFilterStates = filters,
        onPriorityToggle = {},
    )
}
