/*
 * Reads and replaces the stored profile documents through the DAO and turns the entity rows into
 * one ProfileDocuments value. Country and language are read only from the first row, which works
 * because saveDocuments stamps every row with the same pair. Both read paths return null when the
 * table is empty or the first row lacks either value.
 */
package cz.fenvinia.profile_data.db

import cz.fenvinia.profile_data.db.dao.DocumentsDao
import cz.fenvinia.profile_data.mapper.toDocumentEntity
import cz.fenvinia.profile_data.mapper.toProfileDocumentsFromEntities
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource
import cz.fenvinia.profile_domain.model.documents.ProfileDocument
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DatabaseProfileDocumentsDataSourceImpl(
    private val documentsDao: DocumentsDao,
) : DatabaseProfileDocumentsDataSource {

    override fun observeDocuments(): Flow<ProfileDocuments?> =
        documentsDao.observeAll().map { entities ->
            val country = entities.firstOrNull()?.country
            val language = entities.firstOrNull()?.language
            // For an empty table, firstOrNull gives null, so observers get null rather than an
            // empty ProfileDocuments.
            if (country == null || language == null || entities.isEmpty()) return@map null
            entities.toProfileDocumentsFromEntities(country = country, language = language)
        }

    override suspend fun getProfileDocuments(): ProfileDocuments? {
        val all = documentsDao.getAll()
        val country = all.firstOrNull()?.country ?: return null
        val language = all.firstOrNull()?.language ?: return null
        // Example: with no rows, the function has already returned at the country lookup.
        if (all.isEmpty()) return null
        return all.toProfileDocumentsFromEntities(country = country, language = language)
    }

    override suspend fun saveDocuments(
        documents: List<ProfileDocument>,
        country: String,
        language: String,
    ) {
        // Clearing the table first leaves only the latest list, with each row tagged with the
        // given country and language.
        documentsDao.deleteAll()
        documentsDao.insertAll(documents.map { it.toDocumentEntity(country, language) })
    }
}
