/*
 * Declares local storage for the contact form attachment configuration. One method reads the
 * stored model, and the other writes one.
 */
package cz.fenvinia.profile_domain.datasource.db

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

interface ProfileFileConfigAttachmentDatabaseDataSource {

    /**
     * Null when no configuration is stored.
     */
    suspend fun loadAttachmentConfigurations(): ProfileContactFormAttachmentConfigurationModel?

    suspend fun saveAttachmentConfiguration(contactFormFileAttachmentModel: ProfileContactFormAttachmentConfigurationModel)
}
