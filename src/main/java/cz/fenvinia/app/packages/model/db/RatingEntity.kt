/*
 * Room-mapped rating with required points, plus an optional note and tag list.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

class RatingEntity(
    @ColumnInfo
    val note: String?,
    @ColumnInfo
    val points: Int,
    @ColumnInfo
    val tags: List<String>?,
)
