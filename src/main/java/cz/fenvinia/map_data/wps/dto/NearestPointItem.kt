/*
 * Wraps the single nullable center position of one nearest point.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearestPointItem(
    @Json(name = "center") val center: Position?
)
