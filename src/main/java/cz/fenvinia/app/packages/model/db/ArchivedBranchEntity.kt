/*
 * Branch fields that Room stores as columns inside the row of whichever entity embeds them, with
 * no table of their own.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class ArchivedBranchEntity(
    @ColumnInfo
    val branchId: Long,
    @ColumnInfo
    val city: String,
    @ColumnInfo
    val countryCode: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val street: String,
    @ColumnInfo
    val zip: String
)
