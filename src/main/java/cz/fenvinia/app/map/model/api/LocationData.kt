/*
 * Holds one latitude–longitude pair, read from and written to JSON under the same key names.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData(
    @Json(name = "latitude")
    val latitude: Double,

    @Json(name = "longitude")
    val longitude: Double
)
