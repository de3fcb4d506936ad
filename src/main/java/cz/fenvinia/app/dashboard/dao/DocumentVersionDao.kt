/*
 * A Room DAO for the stored filename and hash pairs, offering a read of all rows, a bulk insert
 * and a full wipe.
 */
package cz.fenvinia.app.dashboard.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cz.fenvinia.app.dashboard.model.db.DocumentVersionEntity

@Dao
interface DocumentVersionDao {
    @Query("SELECT * FROM DocumentVersionEntity")
    suspend fun getAll(): List<DocumentVersionEntity>

    /**
     * The default conflict strategy aborts on a duplicate filename key, so existing rows must be
     * deleted before re-inserting the same files.
     */
    @Insert
    suspend fun insertAll(vararg documentEntity: DocumentVersionEntity)

    @Query("DELETE FROM DocumentVersionEntity")
    suspend fun deleteAll()
}
