/*
 * Moshi model of a feature's geometry, held as a required list of coordinates.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryData(
    @Json(name = "coordinates") val coordinates: List<Double>
)
