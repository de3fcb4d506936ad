/*
 * Pairs a numeric package id, unlike the string id in the payment data class, with a payload
 * string.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAuthorizeGooglePaymentRequest(
    @Json(name = "package_id")
    val packageId: Long,
    @Json(name = "payload")
    val payload: String,
)
