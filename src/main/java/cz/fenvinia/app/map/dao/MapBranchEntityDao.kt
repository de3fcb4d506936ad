/*
 * Room access to the map_branch table for cached branches.
 */
package cz.fenvinia.app.map.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.map.model.db.MapBranchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MapBranchEntityDao {

    /**
     * Not a suspend function, so it blocks and must run off the main thread; it returns null when
     * no row matches.
     */
    @Query("SELECT * FROM map_branch WHERE externalId = :id")
    fun findById(id: String): MapBranchEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mapBranchEntity: Array<MapBranchEntity>)

    @Query("DELETE FROM map_branch")
    suspend fun deleteAll()

    /**
     * Emits the full table again after every change, including an empty list after deleteAll.
     */
    @Query("SELECT * FROM map_branch")
    fun observeAll(): Flow<List<MapBranchEntity>>

}
