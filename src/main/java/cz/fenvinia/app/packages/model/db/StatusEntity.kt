/*
 * Stores a status as a note and a type string, both required.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class StatusEntity(
    @ColumnInfo val note: String,
    @ColumnInfo val type: String,
)
