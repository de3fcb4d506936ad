/*
 * Location record from JSON in which every text field is required and both coordinates may be
 * null.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData(
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "name") val name: String,
    @Json(name = "street") val street: String,
    @Json(name = "zip") val zip: String,
)
