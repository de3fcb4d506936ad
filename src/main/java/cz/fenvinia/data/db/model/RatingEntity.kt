/*
 * Rating with required points, plus an optional note and tag list.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

class RatingEntity(
    @ColumnInfo val note: String?,
    @ColumnInfo val points: Int,
    @ColumnInfo val tags: List<String>?
)
