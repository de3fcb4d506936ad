/*
 * Holds the payment method names listed under the payment_methods key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebCSOBProvider(
    @Json(name = "payment_methods") val paymentMethods: List<String>,
)
