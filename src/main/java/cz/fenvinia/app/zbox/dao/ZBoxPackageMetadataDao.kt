/*
 * Room data access for per-package metadata rows selected by package_id, with reads as a Flow, as
 * LiveData or as a one-shot suspend call, plus insert, update and cleanup. The Flow and LiveData
 * queries emit again when the table changes, while the suspend queries return a single snapshot.
 * Cleanup removes rows by package, removes all rows, or removes expired rows that no longer have a
 * matching entry in the packages table.
 */
package cz.fenvinia.app.zbox.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ZBoxPackageMetadataDao {
    /**
     * A conflicting row is replaced instead of failing, so an insert can overwrite existing
     * metadata.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(packageMetadata: ZBoxPackageMetadataEntity)

    /**
     * Emits null while no row exists for the package.
     */
    @Query("SELECT * FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE package_id = :packageId LIMIT 1")
    fun observeMetadata(packageId: Long): Flow<ZBoxPackageMetadataEntity?>

    @Query("SELECT * FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE package_id = :packageId LIMIT 1")
    fun getLiveMetadata(packageId: Long): LiveData<ZBoxPackageMetadataEntity?>

    /**
     * Returns null when no row matches packageId.
     */
    @Query("SELECT * FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE package_id = :packageId LIMIT 1")
    suspend fun findMetadata(packageId: Long): ZBoxPackageMetadataEntity?

    @Query("SELECT * FROM ${ZBoxPackageMetadataEntity.TABLE_NAME}")
    fun observeAll(): Flow<List<ZBoxPackageMetadataEntity>>

    @Query("DELETE FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE package_id = :packageId")
    suspend fun deleteMetadata(packageId: Long)

    /**
     * Room matches the row by the entity's primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun update(packageMetadata: ZBoxPackageMetadataEntity)

    /**
     * Removes a row only when its expiration is strictly before removalTime and its package_id is
     * absent from packages.id, so an expired row whose package still exists is kept.
     */
    @Query("DELETE FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE (${ZBoxPackageMetadataEntity.EXPIRATION_TIME_MILLIS_COLUMN} < :removalTime AND package_id IN (SELECT package_id FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE package_id NOT IN (SELECT id FROM packages)))")
    suspend fun deleteMetadataOlderThan(removalTime: Long)

    @Query("DELETE FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} ")
    suspend fun deleteAll()

    /**
     * Confirmations kept offline: rows whose confirmation was not sent yet.
     */
    @Query("SELECT * FROM ${ZBoxPackageMetadataEntity.TABLE_NAME} WHERE NOT(confirmation_sent) AND metadata_lockerId IS NOT NULL")
    suspend fun findMetadata(): List<ZBoxPackageMetadataEntity>
}
