/*
 * Holds a required northeast and southwest LocationData pair, read from JSON keys of the same
 * name.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.app.map.model.api.LocationData

@JsonClass(generateAdapter = true)
data class BoundsData(
		@Json(name = "northeast")
		val northeast: LocationData,
		@Json(name = "southwest")
		val southwest: LocationData
)
