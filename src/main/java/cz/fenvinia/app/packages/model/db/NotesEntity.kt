/*
 * Note with title and body text, held in a branch's note list.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class NotesEntity(
    @ColumnInfo
    val title: String,
    @ColumnInfo
    val text: String
)
