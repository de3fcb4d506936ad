/*
 * Room-mapped pair of image strings: a thumbnail and a full-resolution version.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class PhotoEntity(
    @ColumnInfo
    val thumbnail: String,
    @ColumnInfo
    val fullResolution: String,
)
