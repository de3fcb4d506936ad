/*
 * Declares where archived packages for one direction come from, delivered as a paged Flow of
 * PackageData.
 */
package cz.fenvinia.packets_domain.repository

import androidx.paging.PagingData
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.api.PackageData
import kotlinx.coroutines.flow.Flow

interface PacketsArchiveRepository {
    fun getArchivedPackets(direction: PackageDirectionEnum): Flow<PagingData<PackageData>>
}
