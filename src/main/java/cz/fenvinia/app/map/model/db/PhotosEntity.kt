/*
 * Holds one photo's full-size and thumbnail image strings.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

data class PhotosEntity(
    @ColumnInfo
    val normal: String,
    @ColumnInfo
    val thumbnail: String
)
