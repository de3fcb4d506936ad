/*
 * Turns a recent-recipients request into a Flow of paged recipient data. A Pager with a page size
 * of 20 asks the injected factory for paging sources, passing on the request's search text and
 * sorting type.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.use_case

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import kotlinx.coroutines.flow.Flow

class GetRecentRecipients(
    private val pagingSourceFactory: RecentRecipientsPagingSourceFactory
) {

    companion object {

        private const val pageSize: Int = 20
    }

    private fun createPagingSource(
        request: RecentRecipientsRequest
    ): PagingSource<Int, RecentRecipientModel> {
        return pagingSourceFactory.createPagingSource(
            searchText = request.searchText,
            sortingType = request.sortingType
        )
    }

    fun observeRecentRecipients(request: RecentRecipientsRequest):
            Flow<PagingData<RecentRecipientModel>> {

        // Paging calls this lambda whenever it needs a fresh source, such as after invalidation.
        // Each call builds a new source from the same request.
        return Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = { createPagingSource(request = request) }
        ).flow
    }
}
