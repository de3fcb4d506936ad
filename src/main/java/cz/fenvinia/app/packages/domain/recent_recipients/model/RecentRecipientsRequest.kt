/*
 * Query for recent recipients: search text, sorting mode, and optional skip and take paging values
 * that default to null.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class RecentRecipientsRequest(
    val searchText: String,
    val sortingType: RecentRecipientsSortingType,
    val skip: Int? = null,
    val take: Int? = null,
)
