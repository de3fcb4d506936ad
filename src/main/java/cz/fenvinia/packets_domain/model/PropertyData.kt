/*
 * Optional icon and text strings for one property, read from JSON.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyData(
    @Json(name = "icon") val icon: String?,
    @Json(name = "text") val text: String?
)
