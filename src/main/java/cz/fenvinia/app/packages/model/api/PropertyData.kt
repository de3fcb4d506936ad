/*
 * Holds an optional icon string and text string, read from same-named JSON keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyData(
    @Json(name = "icon") val icon: String?,
    @Json(name = "text") val text: String?
)
