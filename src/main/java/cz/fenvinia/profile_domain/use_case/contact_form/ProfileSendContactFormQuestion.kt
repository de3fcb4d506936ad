/*
 * Sends a question through the remote source's sendContactFormQuestion, and the backend executor
 * wraps the outcome into a Resource2. SendContactFormResult routes
 * ContactFormPacketExtensionRequest input here.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput

class ProfileSendContactFormQuestion(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileContactFormDataSource,
) {

    /**
     * Accepts the ContactFormPacketExtensionRequest subtype of ContactFormRequestInput.
     */
    suspend fun sendQuestion(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Boolean, ErrorStatus> =
        backendUseCaseExecutor.execute {
            profileRemoteDataSource.sendContactFormQuestion(input)
        }
}
