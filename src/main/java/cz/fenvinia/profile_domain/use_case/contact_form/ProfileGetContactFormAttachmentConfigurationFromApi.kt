/*
 * Fetches the contact-form attachment configuration from the remote source and stores it through
 * the database data source. The DB-reading use case reads it back through that same data source
 * type. The executor wraps the remote call, and the save happens only after that call completes.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

class ProfileGetContactFormAttachmentConfigurationFromApi(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileContactFormDataSource,
    private val profileFileConfigAttachmentDataSource: ProfileFileConfigAttachmentDatabaseDataSource,
) {

    suspend fun loadAttachmentConfiguration(): Resource2<ProfileContactFormAttachmentConfigurationModel, ErrorStatus> {
        val response = backendUseCaseExecutor.execute {
            profileRemoteDataSource.getContactFormAttachmentConfiguration()
        }
        // Saves only when the response carries non-null data; otherwise the write is skipped.
        // Either way, the same response object is returned unchanged to the caller.
        response.data?.let {
            profileFileConfigAttachmentDataSource.saveAttachmentConfiguration(it)
        }
        return response
    }
}
