/*
 * Holds the gateway name and the merchant identifier at that gateway, both required strings under
 * JSON keys of the same names.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TokenizationSpecificationParameters(
    @param:Json(name = "gateway")
    val gateway: String,
    @param:Json(name = "gatewayMerchantId")
    val gatewayMerchantId: String,
)
