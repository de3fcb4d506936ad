/*
 * Groups opening hours by weekday into one Room-annotated value, with one list of day entries for
 * each day from Monday to Sunday.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

data class RegularOpeningHoursEntity(
    @ColumnInfo val friday: List<DayOpeningHoursEntity>,
    @ColumnInfo val monday: List<DayOpeningHoursEntity>,
    @ColumnInfo val saturday: List<DayOpeningHoursEntity>,
    @ColumnInfo val sunday: List<DayOpeningHoursEntity>,
    @ColumnInfo val thursday: List<DayOpeningHoursEntity>,
    @ColumnInfo val tuesday: List<DayOpeningHoursEntity>,
    @ColumnInfo val wednesday: List<DayOpeningHoursEntity>,
)
