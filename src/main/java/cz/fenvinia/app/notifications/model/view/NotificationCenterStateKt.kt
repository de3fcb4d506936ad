/*
 * Turns the paging refresh state and the current list size into one center state: loading shows
 * PROGRESS, a finished load shows CONTENT or EMPTY by count, and a refresh error also gives EMPTY.
 */
@file:JvmName("NotificationCenterStateKt")

package cz.fenvinia.app.notifications.model.view

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Only refresh is read, so loading more pages never switches back to PROGRESS.
 */
fun CombinedLoadStates.toCenterState(
    listItemCount: Int,
): NotificationCenterState = when (refresh) {
    is LoadState.Loading -> {
        NotificationCenterState.PROGRESS
    }
    is LoadState.NotLoading -> {
        // A finished refresh with 0 items gives EMPTY; with 3 items it gives CONTENT.
        if (listItemCount == 0) {
            NotificationCenterState.EMPTY
        } else {
            NotificationCenterState.CONTENT
        }
    }
    else -> NotificationCenterState.EMPTY
}
