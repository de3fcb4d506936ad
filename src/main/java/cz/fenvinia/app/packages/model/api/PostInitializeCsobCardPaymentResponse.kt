/*
 * Adds a nullable data payload on top of BaseResponse; data is null when the JSON omits the key or
 * sends null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostInitializeCsobCardPaymentResponse(
    @Json(name = "data")
    val data: PostInitializeCsobCardPaymentResponseData?
) : BaseResponse()
