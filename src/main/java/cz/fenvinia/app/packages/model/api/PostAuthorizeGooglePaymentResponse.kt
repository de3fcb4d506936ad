/*
 * Carries an optional, nullable data payload on top of the fields inherited from BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PostAuthorizeGooglePaymentResponse(
  @Json(name = "data")
  val data: PostAuthorizeGooglePaymentData?,
) : BaseResponse()
