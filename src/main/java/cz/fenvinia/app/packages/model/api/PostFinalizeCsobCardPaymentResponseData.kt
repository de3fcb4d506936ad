/*
 * Holds the package_id returned after a Csob card payment is finalized.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class PostFinalizeCsobCardPaymentResponseData(
  @Json(name = "package_id")
  val packageId: Long
)
