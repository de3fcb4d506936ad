/*
 * Plain name and value text pair, used for BranchEntity opening-time entries.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class NameValuePairEntity(
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val value: String
)
