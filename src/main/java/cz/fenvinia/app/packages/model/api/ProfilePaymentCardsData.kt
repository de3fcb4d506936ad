/*
 * Pairs a required merchantId string with a required list of Card values, which Moshi maps from
 * camelCase JSON keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.payment_domain.model.Card

@JsonClass(generateAdapter = true)
data class ProfilePaymentCardsData(
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "cardTokens") val cardTokens: List<Card>,
)
