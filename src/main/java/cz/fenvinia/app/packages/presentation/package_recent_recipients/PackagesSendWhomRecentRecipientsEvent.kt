package cz.fenvinia.app.packages.presentation.package_recent_recipients

import cz.fenvinia.app.packages.domain.recent_recipients.model.RecipientSortOption

/**
 * Events for the Packages Send Whom Recent Recipients screen.
 */
sealed interface PackagesSendWhomRecentRecipientsEvent {

    /**
     * Event triggered when the search field's text changes.
     *
     * @param searchText The new text entered in the search field.
     */
    data class SearchTextChanged(val searchText: String) : PackagesSendWhomRecentRecipientsEvent

    /**
     * Event triggered when the active state of the search field changes.
     *
     * @param isActive The new active state of the search field.
     */
    data class SearchActiveChanged(val isActive: Boolean) : PackagesSendWhomRecentRecipientsEvent

    /**
     * Event triggered when the selected sorting option changes.
     *
     * @param sortOption The newly selected [RecipientSortOption].
     */
    data class SortChanged(val sortOption: RecipientSortOption) : PackagesSendWhomRecentRecipientsEvent
}
