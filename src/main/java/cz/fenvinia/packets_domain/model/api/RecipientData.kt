/*
 * Holds a recipient's contact and address details as read from JSON. Only company and name are
 * required; every other field may be null or absent.
 */
package cz.fenvinia.packets_domain.model.api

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
