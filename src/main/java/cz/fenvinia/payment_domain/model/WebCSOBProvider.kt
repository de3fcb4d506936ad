/*
 * Holds the list of payment method names configured for the webcsob provider, from the JSON key
 * payment_methods.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebCSOBProvider(
    @Json(name = "payment_methods")
    val paymentMethods: List<String>,
)
