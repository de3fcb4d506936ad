/*
 * Loads and saves the contact-form attachment configuration through the DAO, running both calls on
 * the injected I/O dispatcher so callers can invoke them from any coroutine context. The mapper
 * functions convert the DAO entity to the domain model and back.
 */
package cz.fenvinia.profile_data.db

import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao
import cz.fenvinia.profile_data.mapper.toAttachmentConfigurationModel
import cz.fenvinia.profile_data.mapper.toContactFormFileAttachmentEntity
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProfileFileConfigAttachmentDatabaseDataSourceImpl(
    private val fileConfigAttachmentDao: ConfigAttachmentDao,
    private val ioDispatcher: CoroutineDispatcher,
) : ProfileFileConfigAttachmentDatabaseDataSource {

    override suspend fun loadAttachmentConfigurations(): ProfileContactFormAttachmentConfigurationModel? =
        withContext(ioDispatcher) {
            // When the DAO has nothing stored it returns null, and the safe call passes that null
            // through instead of mapping it.
            fileConfigAttachmentDao.getAttachments()?.toAttachmentConfigurationModel()
        }

    override suspend fun saveAttachmentConfiguration(
        attachments: ProfileContactFormAttachmentConfigurationModel,
    ) {
        withContext(ioDispatcher) {
            // An upsert inserts or updates, so saving again needs no delete beforehand.
            fileConfigAttachmentDao.upsertAttachment(
                attachments.toContactFormFileAttachmentEntity(),
            )
        }
    }
}
