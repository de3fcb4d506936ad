package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

/**
 * Not a table: embedded in MapBranchEntity as the map_branch_directions_ columns.
 */
data class DirectionsEntity(
    @ColumnInfo
    val car: String,
    @ColumnInfo
    val publicTransport: String,
    @ColumnInfo
    val walk: String,
)
