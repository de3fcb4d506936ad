package cz.fenvinia.profile_domain.datasource.nonpersist

import cz.fenvinia.core.model.Resource2
import kotlinx.coroutines.flow.Flow

interface DatabaseProfileDocumentsDataSource {
    fun observeDocuments(): Flow<Resource2<List<*>>>

    /**
     * Country and language are passed with the documents. The element type is unchecked here.
     */
    suspend fun saveDocuments(documents: List<*>, country: String, language: String): Resource2<Unit>

    suspend fun clearDocuments(): Resource2<Unit>
}
