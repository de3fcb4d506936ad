/*
 * Declares Room access to the documents table: a bulk insert that replaces conflicting rows, a
 * delete of every row, a one-shot read of all rows, and a Flow that re-reads the table.
 */
package cz.fenvinia.profile_data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.profile_data.db.model.DocumentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(documents: List<DocumentEntity>)

    @Query("DELETE FROM documents")
    suspend fun deleteAll()

    @Query("SELECT * FROM documents")
    suspend fun getAll(): List<DocumentEntity>

    @Query("SELECT * FROM documents")
    fun observeAll(): Flow<List<DocumentEntity>>
}
