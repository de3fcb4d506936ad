/*
 * Response carrying a required ReturnPackageData under the JSON key data, extending BaseResponse.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostPackageReturnCodeResponse(
    @Json(name = "data")
    val data: ReturnPackageData,
) : BaseResponse()
