/*
 * Pairs two required strings, read from the JSON keys normal and thumbnail.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotosData(
	@Json(name = "normal") val normal: String,
	@Json(name = "thumbnail") val thumbnail: String,
)
