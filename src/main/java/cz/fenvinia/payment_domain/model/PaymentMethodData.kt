/*
 * Holds the required card tokens and the optional pay-by-link entries, mapped from the JSON keys
 * cardTokens and payByLinks.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodData(
    @Json(name = "cardTokens")
    val cards: List<Card>,
    @Json(name = "payByLinks")
    val payByLinks: List<PayByLink>?,
)
