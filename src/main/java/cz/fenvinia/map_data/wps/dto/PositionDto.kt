/*
 * Holds one latitude/longitude pair; the JsonClass annotation makes Moshi serialize it through
 * PositionDtoJsonAdapter.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionDto(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
