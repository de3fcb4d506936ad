/*
 * Holds a required merchantId string and the nested payment method data read from payment_methods.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebpayProvider(
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "payment_methods") val paymentMethods: PaymentMethodData,
)
