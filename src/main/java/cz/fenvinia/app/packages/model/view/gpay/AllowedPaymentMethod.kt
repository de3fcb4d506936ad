/*
 * Holds one payment-methods entry: a required type and parameters, plus a tokenization
 * specification that may be null.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedPaymentMethod(
    @Json(name = "type") val type: String,
    @Json(name = "tokenizationSpecification") val tokenizationSpecification: TokenizationSpecification?,
    @Json(name = "parameters") val parameters: AllowedPaymentMethodParameters
)
