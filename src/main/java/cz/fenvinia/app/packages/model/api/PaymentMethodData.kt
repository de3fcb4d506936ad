/*
 * Holds the list of cards read from the JSON key cardTokens.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodData(@param:Json(name = "cardTokens") val cards: List<Card>)
