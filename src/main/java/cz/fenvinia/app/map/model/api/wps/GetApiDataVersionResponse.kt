/*
 * Response body carrying a data version string, empty by default, plus the fields inherited from
 * BaseResponse.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetApiDataVersionResponse(
    @Json(name = "version") val version: String = "",
) : BaseResponse()
