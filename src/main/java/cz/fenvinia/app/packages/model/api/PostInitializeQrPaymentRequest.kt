/*
 * Request body whose only key, "package_id", carries a Long.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInitializeQrPaymentRequest(
  @Json(name = "package_id") val packageId: Long,
)
