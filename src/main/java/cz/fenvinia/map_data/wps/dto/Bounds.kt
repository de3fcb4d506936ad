/*
 * Rectangle given by two required corner positions.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bounds(
    @Json(name = "southwest") val southwest: Position,
    @Json(name = "northeast") val northeast: Position,
)
