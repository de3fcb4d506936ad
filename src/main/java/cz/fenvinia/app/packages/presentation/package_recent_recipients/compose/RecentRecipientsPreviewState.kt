/*
 * Bundles the sort option, search text and search-active flag that one preview rendering needs.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients.compose

import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption

internal data class RecentRecipientsPreviewState(
    val selectedSortOption: RecipientSortOption,
    val searchText: String,
    val isSearchActive: Boolean,
)
