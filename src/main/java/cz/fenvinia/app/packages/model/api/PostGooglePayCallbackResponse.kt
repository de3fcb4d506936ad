package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

/**
 * Response that wraps nullable callback data under the data key and extends BaseResponse.
 */
@JsonClass(generateAdapter = true)
data class PostGooglePayCallbackResponse(
    @Json(name = "data") val data: GooglePayCallbackResponseData?
) : BaseResponse()
