/*
 * Stores one map filter per row in a Room table, with its integer id as primary key, whether it is
 * checked, and its MapFilterType.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import cz.fenvinia.app.map.domain.model.MapFilterType

@Entity
data class MapFilterEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo
    val checked: Boolean,
    @ColumnInfo
    val filterType: MapFilterType
)
