/*
 * Describes a price payload in which package_id may be null or absent, while total_price and
 * currency are required strings.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayInfo(
    @Json(name = "package_id")
    val packageId: Long?,
    @Json(name = "total_price")
    val totalPrice: String,
    @Json(name = "currency")
    val currency: String
)
