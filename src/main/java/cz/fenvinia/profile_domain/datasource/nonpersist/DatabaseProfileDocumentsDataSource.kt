/*
 * Declares storage for profile documents: save a list together with its country and language, read
 * them once, or observe them as a flow that may emit null.
 */
package cz.fenvinia.profile_domain.datasource.nonpersist

import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import kotlinx.coroutines.flow.Flow

interface DatabaseProfileDocumentsDataSource {
    fun observeDocuments(): Flow<ProfileDocuments?>

    /**
     * Country and language are passed with the documents.
     */
    suspend fun saveDocuments(documents: List<ProfileDocument>, country: String, language: String)

    suspend fun getProfileDocuments(): ProfileDocuments?
}
