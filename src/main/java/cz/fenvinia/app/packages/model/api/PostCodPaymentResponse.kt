/*
 * Payment response: success, recipient_country, currency and total_price must be non-null, while
 * payment_id may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodPaymentResponse(
  @Json(name = "success") val success: Boolean,
  @Json(name = "payment_id") val paymentId: Long?,
  @Json(name = "recipient_country") val recipientCountry: String,
  @Json(name = "currency") val currency: String,
  @Json(name = "total_price") val totalPrice: Double
)
