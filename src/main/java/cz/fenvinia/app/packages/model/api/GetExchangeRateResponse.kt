package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

/**
 * The exchange rate between two countries ("data"); error and success are inherited from BaseResponse.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
public data class GetExchangeRateResponse(
  @Json(name = "data")
  public val `data`: ExchangeRateData,
) : BaseResponse()
