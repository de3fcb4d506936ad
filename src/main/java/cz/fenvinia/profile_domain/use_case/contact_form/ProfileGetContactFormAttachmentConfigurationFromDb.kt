/*
 * Reads the stored attachment configurations straight from the database source, with no remote
 * call or error wrapping.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource

class ProfileGetContactFormAttachmentConfigurationFromDb(
    private val db: ProfileFileConfigAttachmentDatabaseDataSource,
) {
    suspend fun loadAttachmentConfiguration() = db.loadAttachmentConfigurations()
}
