/*
 * Describes a transaction with four required strings: total price, price status, country code and
 * currency code; totalPrice stays text, so no number parsing or rounding happens here.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TransactionInfo(
    @param:Json(name = "totalPrice")
    val totalPrice: String,
    @param:Json(name = "totalPriceStatus")
    val totalPriceStatus: String,
    @param:Json(name = "countryCode")
    val countryCode: String,
    @param:Json(name = "currencyCode")
    val currencyCode: String,
)
