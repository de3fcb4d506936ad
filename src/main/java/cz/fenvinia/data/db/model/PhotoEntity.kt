/*
 * Thumbnail and full-resolution references for one branch photo.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

data class PhotoEntity(
    @ColumnInfo val thumbnail: String,
    @ColumnInfo val fullResolution: String
)
