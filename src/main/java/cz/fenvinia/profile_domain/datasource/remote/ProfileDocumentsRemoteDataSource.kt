/*
 * Declares the remote fetch of profile documents. It returns ProfileDocuments, the type the local
 * documents source also holds, or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments

interface ProfileDocumentsRemoteDataSource {
    /**
     * Documents are requested per country and language.
     */
    suspend fun getProfileDocuments(country: String, language: String): Resource2<ProfileDocuments, ErrorStatus>
}
