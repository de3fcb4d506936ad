package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

/**
 * ```
 * {
 *    "data": ProcessPaymentData
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class PostInitializeQrPaymentResponse(
    @Json(name = "data")
    val data: ProcessPaymentData?,
) : BaseResponse()
