/*
 * Google Pay initialization response: optional ProcessPaymentData plus BaseResponse fields.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostInitializeGooglePayResponse(
  @Json(name = "data") val data: ProcessPaymentData?,
) : BaseResponse() {

  /**
   * False when data is null or has no verificationLink.
   */
  val isPaymentVerificationRequired: Boolean
    get() = data?.verificationLink != null
}
