/*
 * Same shape as Coordinates, but typed with BoundsDto and PositionDto, both nullable.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesDto(
    @Json(name = "bounds") val bounds: BoundsDto?,
    @Json(name = "center") val center: PositionDto?
)
