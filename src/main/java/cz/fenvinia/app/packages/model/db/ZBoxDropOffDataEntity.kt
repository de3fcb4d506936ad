/*
 * Stores drop-off availability flags and an optional reservation, all nullable Room column values.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class ZBoxDropOffDataEntity(
    @ColumnInfo
    val isEnabled: Boolean?,
    @ColumnInfo
    val canBeDroppedOff: Boolean?,
    @ColumnInfo
    val reservation: ZBoxDropOffReservationDataEntity?
)
