/*
 * Opening hours embedded in a branch row, with the exception days held in one list column.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OpeningHoursEntity(
    @ColumnInfo
    val exceptionDays: List<ExceptionDayEntity>,
    @Embedded(prefix = "map_branch_opening_hours_regular_")
    val regular: RegularOpeningHoursEntity
)
