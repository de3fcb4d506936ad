package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput

class ProfileSendContactFormPacketExtension(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileContactFormDataSource,
) {

    /**
     * Sends the Syralin extension variant through the remote source. The executor turns the call's
     * outcome into a Resource2 instead of returning a raw result.
     */
    suspend fun sendPacketExtension(input: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest): Resource2<Boolean, ErrorStatus> =
        backendUseCaseExecutor.execute {
            profileRemoteDataSource.sendContactFormPacketExtension(input)
        }
}
