/*
 * Holds one list of DayData for each weekday, each mapped to the JSON key of the same name; all
 * seven lists are non-nullable, so each key is required.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularData(
    @Json(name = "friday")
    val friday: List<DayData>,
    @Json(name = "monday")
    val monday: List<DayData>,
    @Json(name = "saturday")
    val saturday: List<DayData>,
    @Json(name = "sunday")
    val sunday: List<DayData>,
    @Json(name = "thursday")
    val thursday: List<DayData>,
    @Json(name = "tuesday")
    val tuesday: List<DayData>,
    @Json(name = "wednesday")
    val wednesday: List<DayData>,
)
