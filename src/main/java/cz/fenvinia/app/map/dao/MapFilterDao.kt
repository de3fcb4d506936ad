package cz.fenvinia.app.map.dao

import androidx.room.Dao

import cz.fenvinia.packets_domain.model.MapFilterEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MapFilterDao {

    fun observeAll(): Flow<List<MapFilterEntity>>

    suspend fun getAll(): List<MapFilterEntity>

    /**
     * vararg lets callers pass zero, one or many filters in one call.
     */
    suspend fun insertAll(vararg mapFilter: MapFilterEntity)

    suspend fun deleteAll()

    suspend fun deleteByIds(vararg entityId: Int)
}
