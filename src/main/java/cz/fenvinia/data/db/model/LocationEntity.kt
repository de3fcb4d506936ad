/*
 * Branch address embedded into BranchEntity; nullable coordinates allow an address without a map
 * position.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

data class LocationEntity(
    @ColumnInfo val name: String,
    @ColumnInfo val street: String,
    @ColumnInfo val city: String,
    @ColumnInfo val zip: String,
    @ColumnInfo val country: String,
    @ColumnInfo val longitude: Double?,
    @ColumnInfo val latitude: Double?
)
