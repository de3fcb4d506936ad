/*
 * Response to the initialization request: payment id, recipient country, currency and total price,
 * plus a success flag that defaults to true when absent.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodInitializeCsobGooglePayResponse(
    @Json(name = "success") var success: Boolean = true,
    @Json(name = "payment_id") val paymentId: Long,
    @Json(name = "recipient_country") val recipientCountry: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "total_price") val totalPrice: Double,
)
