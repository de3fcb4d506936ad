/*
 * Lenient form of Bounds: either corner may be missing or null.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundsDto(
    @Json(name = "southwest") val southwest: PositionDto?,
    @Json(name = "northeast") val northeast: PositionDto?,
)
