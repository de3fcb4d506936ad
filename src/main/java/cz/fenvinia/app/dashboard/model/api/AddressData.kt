/*
 * Immutable address model read from a JSON object's "country" and "name" string keys.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
    @Json(name = "country") val country: String,
    @Json(name = "name") val name: String)
