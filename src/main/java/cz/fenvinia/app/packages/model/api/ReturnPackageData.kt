/*
 * Holds three non-null strings that Moshi maps from the JSON keys eshop, consign_password and
 * package_id.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnPackageData(
    @Json(name = "eshop") val eshop: String,
    @Json(name = "consign_password") val consignPassword: String,
    @Json(name = "package_id") val packageId: String,
)
