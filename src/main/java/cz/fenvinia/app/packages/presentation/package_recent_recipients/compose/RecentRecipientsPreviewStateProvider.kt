/*
 * Supplies preview inputs for the recent recipients screen. Each state in the sequence renders one
 * preview: the default recent sort, an active search with text, and the alphabetical and
 * most-frequent sorts.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption

internal class RecentRecipientsPreviewStateProvider : PreviewParameterProvider<RecentRecipientsPreviewState> {

    /**
     * Only the second state has search active, and only that state carries search text.
     */
    private val previewStates = sequenceOf(
        RecentRecipientsPreviewState(
            selectedSortOption = RecipientSortOption.RECENT,
            searchText = "",
            isSearchActive = false
        ),
        RecentRecipientsPreviewState(
            selectedSortOption = RecipientSortOption.RECENT,
            searchText = "Jan",
            isSearchActive = true
        ),
        RecentRecipientsPreviewState(
            selectedSortOption = RecipientSortOption.ALPHABETICAL,
            searchText = "",
            isSearchActive = false
        ),
        RecentRecipientsPreviewState(
            selectedSortOption = RecipientSortOption.MOST_FREQUENT,
            searchText = "",
            isSearchActive = false
        ),
    )

    /**
     * Returns the same sequence on every call, because it is built once per provider instance.
     */
    override val values: Sequence<RecentRecipientsPreviewState>
        get() = previewStates
}
