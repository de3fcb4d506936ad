package cz.fenvinia.app.dashboard.dao

import cz.fenvinia.app.dashboard.model.db.DocumentVersionEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloaded documents' versions (file name to hash). No Room database names this table, so the versions are
 * kept in memory: one row a file name; inserting a name that is stored already aborts, as the DAO's insert does.
 */
class InMemoryDocumentVersionDao : DocumentVersionDao {
    private val versions = ConcurrentHashMap<String, DocumentVersionEntity>()

    override suspend fun getAll(): List<DocumentVersionEntity> = versions.values.toList()

    override suspend fun insertAll(vararg documentEntity: DocumentVersionEntity) {
        if (documentEntity.any { versions.containsKey(it.filename) }) {
            throw android.database.sqlite.SQLiteConstraintException("UNIQUE constraint failed: DocumentVersionEntity.filename")
        }
        documentEntity.forEach { versions[it.filename] = it }
    }

    override suspend fun deleteAll() = versions.clear()
}
