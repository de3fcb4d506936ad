package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2

interface ProfileDocumentsRemoteDataSource {
    /**
     * Documents are requested per country and language. The payload type is open.
     */
    suspend fun fetchDocuments(country: String, language: String): Resource2<*>
}
