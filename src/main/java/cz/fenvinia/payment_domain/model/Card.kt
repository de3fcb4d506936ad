package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key value is exposed as token, and every field, preferred included, is required.
 */
@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "cardNumberMasked") val cardNumberMasked: String,
    @Json(name = "cardBrand") val cardBrand: String,
    @Json(name = "value") val token: String,
    @Json(name = "brandImageUrl") val brandImageUrl: String,
    @Json(name = "preferred") val preferred: Boolean,
    @Json(name = "status") val status: String
)
