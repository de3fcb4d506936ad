/*
 * Fetches the redirect parameters for a session token by passing the client call as a lambda to
 * the executor, then casting what comes back to a Resource2 of the parameters model or
 * ErrorStatus.
 */
package cz.fenvinia.packets_domain.use_case.packets_redirect

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel

class GetPacketsRedirectParameters(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packetsRedirectClient: PacketsRedirectClient,
) {
    /**
     * This is a suspend function, so callers need a coroutine, and the unchecked cast assumes the
     * executor yields this payload type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRedirectParameters(sessionToken: String): Resource2<PacketsRedirectParametersModel, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            packetsRedirectClient.getPacketsRedirectParameters(sessionToken)
        } as Resource2<PacketsRedirectParametersModel, ErrorStatus>
    }
}
