/*
 * Titled note text, kept in BranchEntity's note list.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

data class NotesEntity(
    @ColumnInfo val title: String,
    @ColumnInfo val text: String
)
