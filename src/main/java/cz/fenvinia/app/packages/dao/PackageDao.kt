package cz.fenvinia.app.packages.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import cz.fenvinia.app.packages.model.db.PackageEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for accessing PackageEntity data in the database.
 *
 * This interface provides methods for performing CRUD operations on packages
 * and for retrieving package data as a Flow.
 */
@Dao
interface PackageDao {
    /**
     * Observes all packages in the database and emits changes as a Flow.
     */
    @Query("SELECT * FROM packages")
    fun observeAllPackages(): Flow<List<PackageEntity>>

    /**
     * Observes a package by its ID and emits changes as a Flow.
     */
    @Query("SELECT * FROM packages WHERE id = :packageModelId")
    fun observePackage(packageModelId: Long): Flow<PackageEntity?>

    /**
     * Removes the row with that id. Nothing happens when no row matches.
     */
    @Query("DELETE FROM packages WHERE id = :packageId")
    fun deletePackage(packageId: Long)

    /**
     * Inserts a list of packages into the database, replacing any existing packages with the same ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPackages(packageDb: List<PackageEntity>)

    /**
     * Updates the given package in the database by its ID.
     */
    @Update
    fun updatePackage(packageDb: PackageEntity)

    /**
     * Replaces all stored packages with the given list.
     */
    @Transaction
    fun updatePackages(packages: List<PackageEntity>) {
        // Deleting first also drops packages missing from the new list. An empty list leaves the
        // table empty.
        deleteAllPackages()
        insertPackages(packages)
    }

    /**
     * Returns null when no package has that id. Unlike observePackage, this is a one-time read.
     */
    @Query("SELECT * FROM packages WHERE id = :packageId")
    fun getPackageById(packageId: Long): PackageEntity?

    @Query("DELETE FROM packages")
    fun deleteAllPackages()
}
