/*
 * Holds the created package data returned by a create call, plus error and success inherited from
 * BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostPackageCreateResponse(
    @Json(name = "data") val data: CreatePackageData,
) : BaseResponse()
