/*
 * Sorting modes for a recent-recipients request, with Unknown declared first.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

enum class RecentRecipientsSortingType { Unknown, Alphabetical, Frequency, LastUsed }
