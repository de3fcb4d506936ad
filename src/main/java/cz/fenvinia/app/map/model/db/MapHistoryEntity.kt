/*
 * Room entity for the map_history table, holding flattened branch details together with a
 * timestamp.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * externalId is the key, so the same branch keeps at most one row.
 */
@Entity(tableName = "map_history")
data class MapHistoryEntity (
    @ColumnInfo
    val address: String,
    @ColumnInfo
    @PrimaryKey
    val externalId: String,
    @ColumnInfo
    val latitude: Double,
    @ColumnInfo
    val longitude: Double,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val exchangePointId: String,
    @ColumnInfo
    val timestamp: Long,
    @ColumnInfo
    val canBeSelected: Boolean
)
