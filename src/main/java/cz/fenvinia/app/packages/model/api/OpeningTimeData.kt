/*
 * Holds an opening-time entry's name and value, either of which may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningTimeData(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
)
