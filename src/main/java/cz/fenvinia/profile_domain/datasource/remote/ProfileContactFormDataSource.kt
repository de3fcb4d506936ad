package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput

interface ProfileContactFormDataSource {

    suspend fun getContactFormConfig(): Resource2<*>

    suspend fun getContactFormOptions(): Resource2<*>

    /**
     * Each request type has its own send method taking the matching ContactFormRequestInput
     * subtype. All return Unit, with no response data.
     */
    suspend fun sendSyralinExtensionRequest(input: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest): Resource2<Unit>

    suspend fun sendPacketExtensionRequest(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Unit>

    suspend fun sendPacketQuestion(input: ContactFormRequestInput.ContactFormPacketQuestionInput): Resource2<Unit>
}
