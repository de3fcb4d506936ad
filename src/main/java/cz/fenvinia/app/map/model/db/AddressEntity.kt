package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

/**
 * Not a table: embedded in MapBranchEntity as the map_branch_address_ columns.
 */
data class AddressEntity(
    @ColumnInfo
    val city: String,
    @ColumnInfo
    val country: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val street: String,
    @ColumnInfo
    val zip: String,
)
