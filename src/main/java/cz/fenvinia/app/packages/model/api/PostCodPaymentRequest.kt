/*
 * Request body for paying a package: package_id is required, and payment_method falls back to
 * "card" when omitted.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodPaymentRequest(
  @Json(name = "package_id") val packageId: String,
  @Json(name = "payment_method") val paymentMethod: String? = "card",
  @Json(name = "return_url_success") val returnUrlSuccess: String?,
  @Json(name = "return_url_error") val returnUrlError: String?
)
