/*
 * Submits a packet redirect by handing the client call, with its params string and session token,
 * to the executor. The outcome is cast to a Resource2 of the redirect response or ErrorStatus.
 */
package cz.fenvinia.packets_domain.use_case.packets_redirect

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse

class RedirectPacket(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packetsRedirectClient: PacketsRedirectClient,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun redirectPacket(
        params: String,
        sessionToken: String,
    ): Resource2<PacketsRedirectPacketResponse, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            packetsRedirectClient.redirectPacket(params, sessionToken)
        } as Resource2<PacketsRedirectPacketResponse, ErrorStatus>
    }
}
