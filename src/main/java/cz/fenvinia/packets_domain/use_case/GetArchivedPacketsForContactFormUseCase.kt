/*
 * Wraps the archive repository's paged flow for one direction and converts each archived item to
 * ContactFormPacketData flagged false, where the active-packets case passes true.
 */
package cz.fenvinia.packets_domain.use_case

import androidx.paging.PagingData
import androidx.paging.map
import cz.fenvinia.packets_domain.mapper.toContactFormPacketData
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetArchivedPacketsForContactFormUseCase(
    private val packetsArchiveRepository: PacketsArchiveRepository,
) {
    fun getArchivedPackets(
        direction: PackageDirectionEnum
    ): Flow<PagingData<ContactFormPacketData>> {

        // The outer map runs once per emitted PagingData, and the paging map converts items as
        // pages load, so paging and direction filtering stay with the repository.
        return packetsArchiveRepository.getArchivedPackets(
            direction = direction
        ).map { pagingData ->
            pagingData.map { data -> data.toContactFormPacketData(false) }
        }
    }
}
