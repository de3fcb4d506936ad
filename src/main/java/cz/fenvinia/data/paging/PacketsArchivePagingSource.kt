/*
 * Loads archived packages of one direction from the remote data source in pages keyed by 1-based
 * page number. Success results become pages whose neighbour keys come from that number; failures
 * and thrown exceptions become LoadResult.Error, which Paging exposes as a load state.
 */
package cz.fenvinia.data.paging

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.api.PackageData
import kotlin.coroutines.cancellation.CancellationException

/**
 * PagingSource for archived packets
 */
class PacketsArchivePagingSource(
    private val context: Context,
    private val remoteDataSource: PacketsRemoteDataSource,
    private val directionEnum: PackageDirectionEnum
) : PagingSource<Int, PackageData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PackageData> {
        return try {
            // A null key, on the first load or a refresh with no anchor, starts at page 1;
            // getPackets receives only direction and page number, not params.loadSize.
            val page = params.key ?: 1
            val response = remoteDataSource.getPackets(
                direction = directionEnum,
                pageNumber = page
            )

            when (response) {
                is Resource2.Success -> {
                    val packages = response.data?.data?.packageList ?: emptyList()

                    // Paging ends only when a page comes back empty, so a short last page still
                    // triggers one more request; for example page 1 gives prevKey null and nextKey
                    // 2.
                    LoadResult.Page(
                        data = packages,
                        prevKey = if (page > 1) page - 1 else null,
                        nextKey = if (packages.isNotEmpty()) page + 1 else null
                    )
                }
                is Resource2.Failure -> {
                    LoadResult.Error(
                        Exception(response.causeMessage.asString(context))
                    )
                }
            }
        } catch (e: Exception) {
            // Thrown exceptions become LoadResult.Error, so Paging reports them as a load state;
            // cancellation propagates.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PackageData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own number: prevKey 2 gives 3, and on page 1, where
            // prevKey is null, nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
