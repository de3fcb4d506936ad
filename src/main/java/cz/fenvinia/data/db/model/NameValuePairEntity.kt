/*
 * Name-value pair, used for the opening-time entries in BranchEntity.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

data class NameValuePairEntity(
    @ColumnInfo val name: String,
    @ColumnInfo val value: String
)
