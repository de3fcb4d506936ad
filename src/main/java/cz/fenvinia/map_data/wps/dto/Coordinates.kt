/*
 * Pairs a nullable bounds with a nullable center position, read from the bounds and center JSON
 * keys.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "bounds") val bounds: Bounds?,
    @Json(name = "center") val center: Position?
)
