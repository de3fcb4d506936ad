/*
 * Three sort choices, separate from RecentRecipientsSortingType and with no Unknown value.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

enum class RecipientSortOption {
    RECENT,
    ALPHABETICAL,
    MOST_FREQUENT;
}
