/*
 * Runs the client's home-point redirect check for one packet and session inside the backend
 * executor and returns the result as a Resource2.
 */
package cz.fenvinia.packets_domain.use_case.packets_redirect

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient

class GetCanPacketBeRedirectedToHomePoint(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packetsRedirectClient: PacketsRedirectClient,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun canBeRedirectedToHomePoint(
        packetNumber: String,
        sessionToken: String,
    ): Resource2<Boolean, ErrorStatus> {
        // The cast is unchecked because generics are erased, so only the Resource2 type is checked
        // here, not its Boolean or ErrorStatus arguments.
        return backendUseCaseExecutor.execute { packetsRedirectClient.getCanPacketBeRedirectedToHomePoint(packetNumber, sessionToken) } as Resource2<Boolean, ErrorStatus>
    }
}
