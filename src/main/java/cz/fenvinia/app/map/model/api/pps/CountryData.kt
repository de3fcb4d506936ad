/*
 * Pairs a required country code with its name, read from JSON, and extends BaseResponse.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class CountryData(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
) : BaseResponse()
