/*
 * Response model that carries an optional GatewayInfo in data alongside the BaseResponse fields.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetGooglePayGatewayInfoResponse(
    val data: GatewayInfo?
) : BaseResponse()
