/*
 * Holds one nearest-point result whose center position may be absent.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearestPointItemDto(
    @Json(name = "center") val center: PositionDto?
)
