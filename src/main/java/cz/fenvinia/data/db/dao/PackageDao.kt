/*
 * Room access to the packages table: it writes rows singly or in lists, deletes rows by id or all
 * at once, and returns queries as Flows that Room re-emits whenever the table changes.
 */
package cz.fenvinia.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cz.fenvinia.data.db.model.PackageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PackageDao {

    /**
     * With REPLACE, a package whose primary key already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPackages(packageDb: List<PackageEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePackages(packages: List<PackageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPackage(packageDb: PackageEntity)

    @Query("DELETE FROM packages WHERE id = :packageId")
    fun deletePackageById(packageId: Long)

    /**
     * Only rows of the given package model are returned, newest first by date_time_unix.
     */
    @Query("SELECT * FROM packages WHERE package_model_id = :packageModelId ORDER BY date_time_unix DESC")
    fun observePackagesByModelId(packageModelId: Long): Flow<List<PackageEntity>>

    @Query("DELETE FROM packages")
    fun deleteAllPackages()

    @Query("SELECT * FROM packages")
    fun observeAllPackages(): Flow<List<PackageEntity>>

    /**
     * Suspending wrapper that runs the id delete inside a Room transaction; an unknown id deletes
     * nothing.
     */
    @Transaction
    suspend fun deletePackage(packageId: Long) {
        deletePackageById(packageId)
    }
}
