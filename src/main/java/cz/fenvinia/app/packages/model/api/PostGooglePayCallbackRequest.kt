package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body that carries the package and payment IDs together with the Google Pay payload
 * string. Every field is required and is serialized under a snake_case key.
 */
@JsonClass(generateAdapter = true)
data class PostGooglePayCallbackRequest(
    @Json(name = "package_id") val packageId: Long,
    @Json(name = "payment_id") val paymentId: Long,
    @Json(name = "google_pay_payload") val googlePayPayload: String
)
