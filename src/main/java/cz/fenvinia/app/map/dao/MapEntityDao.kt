/*
 * Declares the map_pins operations: a Flow of every pin sorted by path, a one-shot read of pins
 * with a given isData value, deletion of all pins or of those matching both isData and an exact
 * path, and replacing inserts.
 */
package cz.fenvinia.app.map.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import cz.fenvinia.app.map.model.db.MapPinEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MapEntityDao {

    @Query("SELECT * from map_pins ORDER BY path")
    fun observeAll(): Flow<List<MapPinEntity>>

    @Query("SELECT * from map_pins WHERE isData = :isData ORDER BY path")
    suspend fun getByData(isData: Boolean): List<MapPinEntity>

    @Query("DELETE FROM map_pins")
    suspend fun deleteAll()

    @Query("DELETE FROM map_pins WHERE isData = :isData AND path = :clusterPath")
    suspend fun deleteByPath(isData: Boolean, clusterPath: String)

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(vararg mapPinEntity: MapPinEntity)
}
