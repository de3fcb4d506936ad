/*
 * Holds a merchant's name and identifier, both required non-null strings mapped to JSON keys of
 * the same names.
 */
package cz.fenvinia.app.packages.model.view.gpay

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MerchantInfo(
    @param:Json(name = "merchantName")
    val merchantName: String,
    @param:Json(name = "merchantId")
    val merchantId: String,
)
