/*
 * Maps the contact form menu configuration payload into the domain attachment configuration model
 * through the toAttachmentConfigurationModel extension, without holding state.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery
import cz.fenvinia.profile_data.mapper.toAttachmentConfigurationModel
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

internal object ContactFormAttachmentMapper :
    (GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload) -> ProfileContactFormAttachmentConfigurationModel {
    /**
     * Accepts only the OnContactFormMenuConfigurationV1Payload branch, so a caller must narrow the
     * query result to that branch before mapping.
     */
    override fun invoke(payload: GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload): ProfileContactFormAttachmentConfigurationModel =
        payload.toAttachmentConfigurationModel()
}
