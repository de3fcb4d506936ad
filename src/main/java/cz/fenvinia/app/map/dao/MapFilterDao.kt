/*
 * Declares the Room queries on the map_filters table: a live Flow of all rows, a one-off read,
 * inserts that replace on conflict, a full delete and a lookup by id.
 */
package cz.fenvinia.app.map.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cz.fenvinia.packets_domain.model.MapFilterEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MapFilterDao {

    @Query("SELECT * FROM map_filters")
    fun observeAll(): Flow<List<MapFilterEntity>>

    @Query("SELECT * FROM map_filters")
    suspend fun getAll(): List<MapFilterEntity>

    /**
     * Takes any number of filters per call; a filter that clashes with a stored row replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg mapFilter: MapFilterEntity)

    @Query("DELETE FROM map_filters")
    suspend fun deleteAll()

    @Query("SELECT * FROM map_filters WHERE id=:entityId")
    suspend fun fetchFilter(vararg entityId: Int): MapFilterEntity?
}
