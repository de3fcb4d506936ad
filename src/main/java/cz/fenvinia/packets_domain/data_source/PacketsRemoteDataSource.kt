package cz.fenvinia.packets_domain.data_source

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.packets_domain.model.GetArchivePackageListResponse
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_domain.model.api.PackageData

/**
 * The package lists come over REST, assigning a packet over GraphQL. The packetId here is a Long.
 */
interface PacketsRemoteDataSource {

    suspend fun getActivePackets(): Resource2<List<PackageData>, RestApiErrorStatus>

    suspend fun getPackets(direction: PackageDirectionEnum, pageNumber: Int): Resource2<GetArchivePackageListResponse, RestApiErrorStatus>

    suspend fun addPacket(packetId: Long, password: String, isDeeplink: Boolean): Resource2<Boolean?, ErrorStatus>

}
