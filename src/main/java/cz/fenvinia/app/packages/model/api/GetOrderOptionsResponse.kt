package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

/**
 * The order options per consign country ("data"); error and success are inherited from BaseResponse.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class GetOrderOptionsResponse(
  @Json(name = "data")
  public val `data`: OrderProcessData,
) : BaseResponse()
