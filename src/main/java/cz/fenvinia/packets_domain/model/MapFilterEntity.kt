/*
 * Room entity storing one map filter's type and checked state.
 */
package cz.fenvinia.packets_domain.model

import androidx.room.Entity

@Entity
data class MapFilterEntity(
    val id: Int,
    val checked: Boolean,
    val filterType: MapFilterType,
)
