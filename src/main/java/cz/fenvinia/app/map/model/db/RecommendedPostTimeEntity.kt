/*
 * Holds a from and to pair of strings as Room columns.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

data class RecommendedPostTimeEntity(
    @ColumnInfo val from: String,
    @ColumnInfo val to: String
)
