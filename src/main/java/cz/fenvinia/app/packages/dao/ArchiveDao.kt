/*
 * Room access to archived packages: replace-on-conflict inserts, a per-direction list ordered by
 * largest pickedUpOn first that emits again on table changes, and deleting every row.
 */
package cz.fenvinia.app.packages.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cz.fenvinia.app.packages.model.db.ArchiveEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ArchiveDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packageDb: ArchiveEntity)

    @Query("SELECT * FROM archived_packages WHERE direction = :direction ORDER BY pickedUpOn DESC")
    fun getArchivedPackages(direction: String): Flow<List<ArchiveEntity>>

    @Query(value = "DELETE FROM archived_packages")
    fun clear()
}
