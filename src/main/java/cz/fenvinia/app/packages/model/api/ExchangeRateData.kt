/*
 * Holds one exchange rate, read from the exchange_rate key, alongside the shared response fields.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class ExchangeRateData(
    @Json(name = "exchange_rate")
    val exchangeRate: Double,
) : BaseResponse()
