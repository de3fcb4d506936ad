/*
 * Builds one Section of five strings with an empty header and empty per-item content, and passes
 * it to SyralinPullToRefreshLazyColumn with isOffline and isRefreshing both false.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSyralinPullToRefreshLazyColumnKt {
    private val emptyHeader: @Composable () -> Unit = {

    }

    /**
     * emptyItemContent is declared below this lambda but is read only when the lambda runs, after
     * every property is set.
     */
    private val pullToRefreshPreview: @Composable () -> Unit = {
        val section1 = Section(
            header = emptyHeader,
            items = listOf(
                "items,",
                "items",
                "items,",
                "items,",
                "items,"
            ),
            content = emptyItemContent,
        )
        SyralinPullToRefreshLazyColumn(
            sections = listOf(section1),
            isOffline = false,
            isRefreshing = false,
            onRefresh = {  }
        )
    }

    private val emptyItemContent: @Composable (String) -> Unit = {

    }
}
