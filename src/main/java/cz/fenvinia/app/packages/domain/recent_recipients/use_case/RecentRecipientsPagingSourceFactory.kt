/*
 * Builds Int-keyed paging sources of recent recipients for a given search text and sorting type.
 * GetRecentRecipients asks it for each new source.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.use_case

import androidx.paging.PagingSource
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType

interface RecentRecipientsPagingSourceFactory {

    fun createPagingSource(
        searchText: String,
        sortingType: RecentRecipientsSortingType
    ): PagingSource<Int, RecentRecipientModel>
}
