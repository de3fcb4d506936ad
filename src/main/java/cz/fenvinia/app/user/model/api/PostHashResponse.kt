/*
 * Response carrying a required HashData under data; error and success come from BaseResponse.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class PostHashResponse(
    @Json(name = "data")
    val data: HashData
) : BaseResponse()
