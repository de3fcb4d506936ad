/*
 * Holds a latitude and longitude pair as two Room REAL columns named after their properties.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

data class LocationEntity(
    @ColumnInfo
    val latitude: Double,
    @ColumnInfo
    val longitude: Double,
)
