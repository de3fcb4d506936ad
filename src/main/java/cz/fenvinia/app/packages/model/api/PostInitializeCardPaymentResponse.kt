/*
 * Carries nullable ProcessPaymentData under the key data; error and success come from
 * BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostInitializeCardPaymentResponse(
    @param:Json(name = "data") val data: ProcessPaymentData?,
) : BaseResponse()
