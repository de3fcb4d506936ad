/*
 * Two optional photo strings, full resolution and thumbnail, read from snake_case JSON keys.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoData(
    @Json(name = "full_resolution") val fullResolution: String?,
    @Json(name = "thumbnail") val thumbnail: String?
)
