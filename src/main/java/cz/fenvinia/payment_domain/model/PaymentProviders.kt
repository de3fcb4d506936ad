/*
 * Describes which payment provider is in use by name, with optional configuration objects for the
 * webpayu and webcsob providers.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProviders(
    @Json(name = "provider")
    val provider: String,
    @Json(name = "webpayu")
    val webpayu: WebpayProvider?,
    @Json(name = "webcsob")
    val webcsob: WebCSOBProvider?,
)
