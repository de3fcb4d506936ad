/*
 * Request body with "package_id" and "payload" keys, both required and non-null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInitializeGooglePayRequest(
  @Json(name = "package_id") val packageId: Long,
  @Json(name = "payload") val payload: String,
)
