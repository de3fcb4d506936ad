/*
 * Declares the database operations on the map_data_version table: reading every row, deleting
 * every row, and inserting rows that replace any with a conflicting key.
 */
package cz.fenvinia.app.map.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import cz.fenvinia.app.map.model.db.MapDataVersionEntity

@Dao
interface MapDataVersionDao {

    @Query("SELECT * from map_data_version")
    suspend fun getAll(): List<MapDataVersionEntity>

    @Query("DELETE FROM map_data_version")
    suspend fun deleteAll()

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(vararg dataVersion: MapDataVersionEntity)
}
