/*
 * Holds the result of initializing a card payment, with order identifiers, payment links,
 * recipient country, currency and total price. Every property is non-nullable, so parsing JSON
 * that lacks any of these keys or holds null for one fails. The class is Parcelable so it can be
 * passed between Android components.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class PostCodInitializeCardPaymentResponse(
  @Json(name = "status")
  val status: String,
  @Json(name = "order_id")
  val orderId: String,
  @Json(name = "ext_order_id")
  val extOrderId: String,
  @Json(name = "finished_payment_link")
  val finishedPaymentLink: String,
  @Json(name = "verification_link")
  val verificationLink: String,
  @Json(name = "success")
  val success: Boolean,
  @Json(name = "payment_id")
  val paymentId: Long,
  @Json(name = "recipient_country")
  val recipientCountry: String,
  @Json(name = "currency")
  val currency: String,
  @Json(name = "total_price")
  val totalPrice: Double,
) : Parcelable
