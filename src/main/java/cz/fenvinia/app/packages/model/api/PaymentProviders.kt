/*
 * Holds a non-null provider name and webpayu and webcsob settings, each of which may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProviders(
        @param:Json(name = "provider") val provider: String,
        @param:Json(name = "webpayu") val webpayu: WebpayProvider?,
        @param:Json(name = "webcsob") val webcsob: WebCSOBProvider?
)
