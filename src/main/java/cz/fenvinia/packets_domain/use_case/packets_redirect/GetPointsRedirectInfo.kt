/*
 * Looks up redirect point info for one packet number through the client, wrapped by the executor.
 * It is the only redirect use case here that passes no session token.
 */
package cz.fenvinia.packets_domain.use_case.packets_redirect

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.model.RedirectPointInfo

class GetPointsRedirectInfo(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packetsRedirectClient: PacketsRedirectClient,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRedirectInfo(packetNumber: String): Resource2<RedirectPointInfo, ErrorStatus> {
        // The executor receives the client call as a lambda rather than its result.
        return backendUseCaseExecutor.execute {
            packetsRedirectClient.getPointsRedirectInfo(packetNumber)
        } as Resource2<RedirectPointInfo, ErrorStatus>
    }
}
