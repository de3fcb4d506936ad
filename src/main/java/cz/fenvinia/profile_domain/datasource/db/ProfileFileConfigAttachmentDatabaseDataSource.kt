package cz.fenvinia.profile_domain.datasource.db

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

interface ProfileFileConfigAttachmentDatabaseDataSource {

    /**
     * Both the returned list and its elements may be null.
     */
    suspend fun loadAttachmentConfigurations(): Resource2<List<ProfileContactFormAttachmentConfigurationModel?>?>

    /**
     * A null model is accepted.
     */
    suspend fun saveAttachmentConfiguration(contactFormFileAttachmentModel: ProfileContactFormAttachmentConfigurationModel?): Resource2<Unit>
}
