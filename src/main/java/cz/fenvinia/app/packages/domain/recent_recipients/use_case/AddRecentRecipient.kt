/*
 * Adds a recipient to the recent-recipients list by handing the packages client's call to the
 * backend use-case executor, which returns a Resource2 holding either the response or an
 * ErrorStatus.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.use_case

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientResponse
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor

class AddRecentRecipient(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val packagesClient: PackagesClient
) {

    suspend fun addRecentRecipient(
        request: AddRecentRecipientRequest
    ): Resource2<AddRecentRecipientResponse, ErrorStatus> {
        // The client call is passed as a lambda, so the executor decides how it runs and turns its
        // outcome into the Resource2.
        return backendUseCaseExecutor.execute {
            packagesClient.addRecentRecipient(
                request = request
            )
        }
    }
}
