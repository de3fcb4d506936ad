/*
 * Shows a list with Material pull-to-refresh. The caller owns the refreshing flag and the
 * onRefresh callback, and both feed one remembered pull state. That state is shared by the Box's
 * gesture modifier and the indicator drawn over the list. Each item is rendered through content,
 * which is also told whether that item is the last one.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The indicator keeps spinning until the caller sets refreshing back to false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> PullToRefreshLazyColumn(
    items: List<T>,
    content: @Composable (T, Boolean) -> Unit,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh,
    )
    // The modifier sits on the parent Box, so pulling down past the top of the list drives the
    // refresh state.
    Box(modifier = modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
        ) {
            // With three items lastIndex is 2, so only the third item gets true. An empty list
            // gives -1 and renders nothing.
            val lastIndex = items.lastIndex
            itemsIndexed(
                items = items,
            ) { index, item ->
                // The second argument tells the item whether it is the last one in the list
                content(
                    item,
                    index == lastIndex,
                )
            }
        }
        // Declared after the list so it draws on top of it.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
