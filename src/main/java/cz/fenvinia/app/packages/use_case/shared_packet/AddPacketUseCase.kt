/*
 * Adds a packet by passing packetId, phone and auth unchanged to the remote data source, with the
 * call run inside BackendUseCaseExecutor.executeCall, whose Resource2 carries either a Boolean or
 * an ErrorStatus.
 */
package cz.fenvinia.app.packages.use_case.shared_packet

import cz.fenvinia.app.packages.api.PacketsRemoteDataSource
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class AddPacketUseCase(
    private val packetsRemoteDataSource: PacketsRemoteDataSource,
    private val backendUseCaseExecutor: BackendUseCaseExecutor
) {

    suspend fun addPacket(
        packetId: Long,
        phone: String,
        auth: Boolean
    ): Resource2<Boolean, ErrorStatus> =
        backendUseCaseExecutor.executeCall {
            packetsRemoteDataSource.addPacket(
                packetId, phone, auth
            )
        }
}
