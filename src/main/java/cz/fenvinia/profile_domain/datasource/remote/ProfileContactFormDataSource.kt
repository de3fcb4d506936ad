/*
 * Declares the remote side of the contact form: fetching the menu items and the attachment
 * configuration, and sending three kinds of request. Results come in Resource2 with an
 * ErrorStatus. The attachment configuration type is the same one the database data source stores.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput

interface ProfileContactFormDataSource {

    suspend fun getUserContactFormMenuItems(): Resource2<ContactFormMenuItemModel, ErrorStatus>

    suspend fun getContactFormAttachmentConfiguration(): Resource2<ProfileContactFormAttachmentConfigurationModel, ErrorStatus>

    /**
     * Each request type has its own send method taking the matching ContactFormRequestInput
     * subtype. Each returns whether the server accepted it.
     */
    suspend fun sendContactFormPacketExtension(syralinExtension: ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest): Resource2<Boolean, ErrorStatus>

    /**
     * This method takes the ContactFormPacketExtensionRequest subtype. The Syralin extension
     * request goes to sendContactFormPacketExtension instead, so callers pick the method by the
     * input subtype.
     */
    suspend fun sendContactFormQuestion(input: ContactFormRequestInput.ContactFormPacketExtensionRequest): Resource2<Boolean, ErrorStatus>

    suspend fun sendContactFormPacketQuestion(input: ContactFormRequestInput.ContactFormPacketQuestionInput): Resource2<Boolean, ErrorStatus>
}
