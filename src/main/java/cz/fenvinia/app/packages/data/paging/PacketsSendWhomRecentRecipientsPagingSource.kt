/*
 * Feeds recent recipients to the Paging library, querying the backend with a search text and
 * sorting type that stay fixed for the life of the source. Each load sends its load size as the
 * take count, clipped for prepends so the window ends at the key, and runs the query through the
 * backend executor. It then builds a page whose next key steps by that take count and whose
 * previous key is its own skip. Backend failures and thrown exceptions (not a cancellation) end as
 * LoadResult.Error, so the pager shows an error state instead of crashing.
 */
package cz.fenvinia.app.packages.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientModel
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsSortingType
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.BackendUseCaseExecutor
import kotlin.coroutines.cancellation.CancellationException

internal class PacketsSendWhomRecentRecipientsPagingSource(
    private val packagesClient: PackagesClient,
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val searchText: String,
    private val sortingType: RecentRecipientsSortingType,
) : PagingSource<Int, RecentRecipientModel>() {
    // Page keys are offsets into the recipient list: a prepend key is where its window ends,
    // any other key is where its window starts.
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentRecipientModel> {
        return try {
            // A null key means the first load, which starts at offset 0.
            val currentSkip = if (params is LoadParams.Prepend) (params.key - params.loadSize).coerceAtLeast(0) else params.key ?: 0
            val currentTake = if (params is LoadParams.Prepend) params.key - currentSkip else params.loadSize
            val response =
                backendUseCaseExecutor.execute {
                    packagesClient.getRecentRecipients(
                        RecentRecipientsRequest(
                            searchText = searchText,
                            sortingType = sortingType,
                            skip = currentSkip,
                            take = currentTake,
                        ),
                    )
                }

            when (response) {
                is Resource2.Success -> {
                    // Missing response data gives an empty page, not an error.
                    val recipients = response.data?.recentRecipients.orEmpty()
                    // nextKey steps by this load's take and prevKey is this load's skip. For
                    // example, with skip 40 and take 20, prevKey is 40, and nextKey is 60 if
                    // hasNextPage is true. prevKey is null at offset 0. nextKey is null unless
                    // hasNextPage is exactly true, which stops further appends.
                    LoadResult.Page(
                        data = recipients,
                        prevKey = if (currentSkip > 0) currentSkip else null,
                        nextKey = if (response.data?.hasNextPage == true) currentSkip + currentTake else null,
                    )
                }
                is Resource2.Failure -> LoadResult.Error(Exception(response.error.toString()))
            }
        } catch (e: Exception) {
            // Anything thrown while building the request, running the query or mapping the result
            // is returned as an error page; cancellation propagates.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RecentRecipientModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.let { it.prevKey ?: 0 }
        }
    }
}
