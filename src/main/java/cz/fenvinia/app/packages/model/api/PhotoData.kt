/*
 * Holds two optional image strings, full_resolution and thumbnail, mapped from JSON by Moshi.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoData(
    @Json(name = "full_resolution")
    val fullResolution: String?,
    @Json(name = "thumbnail")
    val thumbnail: String?
)
