package cz.fenvinia.app.packages.presentation.package_recent_recipients

import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption

/**
 * UI state holder for the Packages Send Whom Recent Recipients screen.
 */
data class PackagesSendWhomRecentRecipientsState(
    /**
     * The currently selected sorting option (e.g., by frequency, recency, or alphabetically).
     */
    val selectedSortOption: RecipientSortOption = RecipientSortOption.MOST_FREQUENT,
    /**
     * Text entered into the search field to filter recipients.
     */
    val searchText: String = "",
    /**
     * Whether the search field is currently active/focused.
     */
    val isSearchActive: Boolean = false
)
