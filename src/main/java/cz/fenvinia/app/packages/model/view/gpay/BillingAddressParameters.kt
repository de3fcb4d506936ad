/*
 * Holds the single required billing-address format string.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddressParameters(
    @Json(name = "format") val format: String
)
