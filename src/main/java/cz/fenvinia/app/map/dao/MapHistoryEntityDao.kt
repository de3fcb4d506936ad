/*
 * Declares map history access: the newest entries by timestamp up to a limit, and an upsert for
 * one or more entries.
 */
package cz.fenvinia.app.map.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import cz.fenvinia.app.map.model.db.MapHistoryEntity

@Dao
interface MapHistoryEntityDao {
    @Query("SELECT * from map_history ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentEntries(limit: Int): List<MapHistoryEntity>

    @Upsert
    suspend fun upsertEntries(vararg entity: MapHistoryEntity)
}
