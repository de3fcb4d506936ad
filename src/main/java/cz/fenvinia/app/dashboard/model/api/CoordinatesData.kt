/*
 * Model holding latitude and longitude doubles read from JSON keys of the same names.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinatesData(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double)
