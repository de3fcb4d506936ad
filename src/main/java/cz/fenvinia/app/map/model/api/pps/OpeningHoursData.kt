/*
 * Pairs a required exception-day list with a required regular entry, keyed by matching JSON names.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHoursData(
    @Json(name = "exceptionDays")
    val exceptionDays: List<ExceptionDayData>,
    @Json(name = "regular")
    val regular: RegularData
)
