/*
 * Holds an optional price string taken from the JSON "price" key.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageServicePriceData(
    @Json(name = "price")
    val price: String?
)
