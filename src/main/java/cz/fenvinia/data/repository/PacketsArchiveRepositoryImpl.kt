/*
 * Exposes archived packages of a direction as a Flow of PagingData backed by
 * PacketsArchivePagingSource. The Pager runs the factory lambda for each new paging source, for
 * example after invalidation, and every source gets the same context, remote data source and
 * direction.
 */
package cz.fenvinia.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import cz.fenvinia.data.paging.PacketsArchivePagingSource
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.api.PackageData
import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of PacketsArchiveRepository
 */
class PacketsArchiveRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: PacketsRemoteDataSource,
) : PacketsArchiveRepository {

    override fun getArchivedPackets(
        direction: PackageDirectionEnum
    ): Flow<PagingData<PackageData>> {
        // initialKey 1 matches the paging source's own default page; pageSize 20 drives Paging's
        // load size and default prefetch distance, while the request itself carries only the page
        // number.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
            ),
            initialKey = 1,
            pagingSourceFactory = {
                PacketsArchivePagingSource(
                    context = context,
                    remoteDataSource = remoteDataSource,
                    directionEnum = direction
                )
            }
        ).flow
    }
}
