/*
 * Adds a packet, identified by its number and password, through the remote data source, running
 * the call inside the backend executor and returning its result as a Resource2 of Boolean or
 * ErrorStatus.
 */
package cz.fenvinia.packets_domain.use_case.shared_packet

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource

class AddPacketUseCase(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packetsRemoteDataSource: PacketsRemoteDataSource,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun addPacket(packetNumber: Long, password: String, deepLinkOpened: Boolean):
            Resource2<Boolean, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            packetsRemoteDataSource.addPacket(packetNumber, password, deepLinkOpened)
        } as Resource2<Boolean, ErrorStatus>
    }
}
