/*
 * Holds a postal address whose five text parts may each be absent or null in JSON, so every field
 * is nullable.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressData(
    @Json(name = "city")
    val city: String?,

    @Json(name = "country")
    val country: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "street")
    val street: String?,

    @Json(name = "zip")
    val zip: String?
)
