/*
 * Holds an optional from/to string pair together with a required list of DayData time pairs.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class ExceptionDayData(
    @param:Json(name = "from")
    val from: String?,
    @param:Json(name = "times")
    val times: List<DayData>,
    @param:Json(name = "to")
    val to: String?,
)
