/*
 * Holds one close/open pair of strings, and either one may be null.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class DayData(
    @param:Json(name = "close")
    val close: String?,
    @param:Json(name = "open")
    val open: String?,
)
