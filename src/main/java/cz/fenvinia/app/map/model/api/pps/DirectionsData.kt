/*
 * Holds three required strings keyed car, publicTransport and walk, which
 * DirectionsDataJsonAdapter reads and writes.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class DirectionsData(
    @param:Json(name = "car")
    val car: String,
    @param:Json(name = "publicTransport")
    val publicTransport: String,
    @param:Json(name = "walk")
    val walk: String,
)
