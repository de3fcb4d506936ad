/*
 * Fetches active packets from the remote source, keeps those whose direction matches the requested
 * one, and turns each into ContactFormPacketData flagged true.
 */
package cz.fenvinia.packets_domain.use_case

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.mapper.toContactFormPacketData
import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.packets_domain.model.PackageDirectionEnum

class GetActivePacketsForContactFormUseCase(
    private val packetsRemoteDataSource: PacketsRemoteDataSource,
) {
    suspend fun getActivePackets(
        direction: PackageDirectionEnum
    ): Resource2<List<ContactFormPacketData>?, RestApiErrorStatus> {
        // A Failure is returned unchanged. Because of the safe calls, a Success with null data
        // stays Success(null), and an empty or fully filtered list becomes an empty list.
        return when (val activePacketsResult = packetsRemoteDataSource.getActivePackets()) {
            is Resource2.Success -> Resource2.Success(activePacketsResult.data
                ?.filter { it.direction == direction.direction }
                ?.map { it.toContactFormPacketData(true) }
            )
            is Resource2.Failure -> activePacketsResult
        }
    }
}
