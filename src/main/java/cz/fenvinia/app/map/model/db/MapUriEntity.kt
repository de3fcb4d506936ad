/*
 * Room row holding one URI string, keyed by a nanoTime-based id.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MapUriEntity(
    @PrimaryKey
    val id: Long = System.nanoTime(),
    @ColumnInfo val uri: String
)
