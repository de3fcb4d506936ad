/*
 * Declares the Room queries for the package metadata table, matched by barcode. It offers one-shot
 * suspend reads and writes, two Flows that emit again when the table changes, a cleanup of expired
 * rows whose package is gone, and a query for rows still waiting for confirmation.
 */
package cz.fenvinia.zbox_data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ZBoxV3PackageMetadataDao {
    /**
     * REPLACE overwrites a stored row that conflicts with the new one, so insert also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(packageMetadata: ZBoxV3PackageMetadataEntity)

    @Update
    suspend fun update(packageMetadata: ZBoxV3PackageMetadataEntity)

    @Query("SELECT * FROM zbox_v3_package_metadata WHERE barcode = :packageId")
    fun observePackageMetadata(packageId: Long): Flow<ZBoxV3PackageMetadataEntity?>

    @Query("SELECT * FROM zbox_v3_package_metadata WHERE barcode = :packageId")
    suspend fun getByPackageId(packageId: Long): ZBoxV3PackageMetadataEntity?

    @Query("DELETE FROM zbox_v3_package_metadata WHERE barcode = :packageId")
    suspend fun deleteByPackageId(packageId: Long)

    @Query("DELETE FROM zbox_v3_package_metadata WHERE (action_end_time < :removalTime AND barcode IN (SELECT barcode FROM zbox_v3_package_metadata WHERE barcode NOT IN (SELECT id FROM packages)))")
    suspend fun deleteExpired(removalTime: Long)

    @Query("SELECT * FROM zbox_v3_package_metadata WHERE NOT(confirmation_sent) AND metadata_locker_id IS NOT NULL")
    suspend fun getUnsentConfirmations(): List<ZBoxV3PackageMetadataEntity>

    @Query("SELECT * FROM zbox_v3_package_metadata ")
    fun observeAllPackageMetadata(): Flow<List<ZBoxV3PackageMetadataEntity>>
}
