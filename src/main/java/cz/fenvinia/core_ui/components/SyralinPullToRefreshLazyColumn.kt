package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.spacing

/**
 * Pull-To-Refresh LazyColumn composable.
 * It uses the Compose Material pull-refresh API internally for the pull-to-refresh functionality.
 *
 * @param optionalRefreshHeader Optional Composable content to be displayed above the list when not offline.
 * @param sections List of [Section]s, each rendered as a header item followed by its items.
 * @param isOffline Boolean value indicating if the offline content is shown instead of the list.
 * @param isRefreshing Boolean value indicating if the refresh is in progress.
 * @param onRefresh Callback invoked when a refresh is triggered.
 * @param modifier The Modifier to be applied to the Box containing the LazyColumn.
 * @param state The LazyListState to manage the scroll state of the LazyColumn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> SyralinPullToRefreshLazyColumn(
    optionalRefreshHeader: @Composable (() -> Unit)? = null,
    sections: List<Section<T>>,
    isOffline: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )
    // The pull gesture sits on the outer Box rather than the list, so a refresh can be pulled from
    // both the offline screen and the list, with the one state the indicator reads.
    val modifierWithPullRefresh = modifier.pullRefresh(
        state = pullRefreshState
    )

    Box(
        modifier = modifierWithPullRefresh
    ) {
        if (isOffline) {
            // Gets a bare Modifier because the caller's modifier is already applied to the Box.
            SyralinOfflineRefreshScreen(
                isRefreshing,
                onRefresh,
                Modifier
            )
        } else {
            LazyColumn(
                state = state,
                contentPadding = PaddingValues(MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            ) {
                // The header only appears in the list branch. As the first item, it scrolls with
                // the list.
                optionalRefreshHeader?.let { refreshHeader ->
                    item {
                        refreshHeader()
                    }
                }

                // Every section adds one header item before its items, so a section with no items
                // still shows its header.
                sections.forEach { section ->
                    item {
                        section.header()
                    }
                    items(section.items) { item ->
                        section.content.invoke(item)
                    }
                }
            }
        }

        // Declared last in the Box, so it is drawn above whichever content is shown.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
