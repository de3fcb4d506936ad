package cz.fenvinia.app.map.model.db

/**
 * A period with other opening hours than the regular ones; stored as JSON by
 * ExceptionDayEntityTypeConverter.
 */
data class ExceptionDayEntity(
    val from: String,
    val times: List<DayOpeningHoursEntity>,
    val to: String?,
)
