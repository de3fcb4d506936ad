/*
 * A required pair of bounds and a center location, both non-null.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.app.map.model.api.LocationData

@JsonClass(generateAdapter=true)
data class CoordinatesData (
    @Json(name="bounds") val bounds: BoundsData,
    @Json(name="center") val center: LocationData
) {}
