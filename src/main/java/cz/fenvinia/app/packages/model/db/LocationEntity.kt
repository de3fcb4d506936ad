/*
 * Branch address and optional coordinates, which may be null when no map position is known; it is
 * stored only inside an embedding entity.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class LocationEntity(
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val street: String,
    @ColumnInfo
    val city: String,
    @ColumnInfo
    val zip: String,
    @ColumnInfo
    val country: String,
    @ColumnInfo
    val longitude: Double?,
    @ColumnInfo
    val latitude:Double?
)
