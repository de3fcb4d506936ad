/*
 * Moshi model with three nullable fields read from the keys payment_link, deep_link and
 * google_pay_info; any of them may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePackageDataLegacy(
    @Json(name = "payment_link") val paymentLink: String?,
    @Json(name = "deep_link") val deepLink: String?,
    @Json(name = "google_pay_info") val googlePayInfo: GooglePayInfo?,
)
