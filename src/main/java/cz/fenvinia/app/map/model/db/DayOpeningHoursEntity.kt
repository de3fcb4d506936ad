package cz.fenvinia.app.map.model.db

/**
 * One opening interval of a day; stored as JSON by DayOpeningHoursTypeConverter.
 */
data class DayOpeningHoursEntity(
    val close: String,
    val open: String,
)
