/*
 * A saved payment card as read from JSON: every field is required and non-null, and the JSON key
 * "value" fills the token property.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "cardNumberMasked")
    val cardNumberMasked: String,
    @Json(name = "cardBrand")
    val cardBrand: String,
    @Json(name = "value")
    val token: String,
    @Json(name = "brandImageUrl")
    val brandImageUrl: String,
    @Json(name = "preferred")
    val preferred: Boolean,
    @Json(name = "status")
    val status: String,
)
