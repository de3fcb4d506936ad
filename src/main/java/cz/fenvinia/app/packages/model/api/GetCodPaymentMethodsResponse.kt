/*
 * Holds a response with cod_data, a provider string and two optional provider objects; success
 * takes the value true when its key is absent.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.payment_domain.model.WebCSOBProvider
import cz.fenvinia.payment_domain.model.WebpayProvider

@JsonClass(generateAdapter = true)
data class GetCodPaymentMethodsResponse(
    @Json(name = "success")
    val success: Boolean = true,
    @Json(name = "cod_data")
    val codData: CodData,
    @Json(name = "provider")
    val provider: String,
    @Json(name = "webpayu")
    val webpayu: WebpayProvider?,
    @Json(name = "webcsob")
    val webcsob: WebCSOBProvider?,
)
