/*
 * Recipient contact and address fields; company and name are required strings, and the other six
 * fields may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientData(
    @Json(name = "city") val city: String?,
    @Json(name = "company") val company: String,
    @Json(name = "country") val country: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "zip") val zip: String?
)
