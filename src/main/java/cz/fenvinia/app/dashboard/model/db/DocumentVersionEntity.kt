/*
 * A Room table with one hash per filename; filename is the primary key, so it is unique.
 */
package cz.fenvinia.app.dashboard.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DocumentVersionEntity(
    @ColumnInfo @PrimaryKey val filename: String,
    @ColumnInfo val hash: String
)
