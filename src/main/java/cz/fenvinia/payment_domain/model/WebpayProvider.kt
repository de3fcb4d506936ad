/*
 * Holds a merchant identifier and its payment method data, nested under the JSON key
 * payment_methods, for the webpayu provider.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebpayProvider(
    @Json(name = "merchantId")
    val merchantId: String,
    @Json(name = "payment_methods")
    val paymentMethods: PaymentMethodData,
)
