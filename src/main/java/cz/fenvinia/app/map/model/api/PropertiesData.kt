/*
 * Holds two address text lines, both required and non-null, mapped from snake_case JSON keys.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertiesData(
    @Json(name = "address_line1")
    val addressLine1: String,

    @Json(name = "address_line2")
    val addressLine2: String
)
