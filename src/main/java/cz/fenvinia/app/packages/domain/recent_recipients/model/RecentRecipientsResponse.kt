/*
 * One page of recent recipients, with a flag telling whether more follow.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class RecentRecipientsResponse(
    val recentRecipients: List<RecentRecipientModel>,
    val hasNextPage: Boolean,
)
