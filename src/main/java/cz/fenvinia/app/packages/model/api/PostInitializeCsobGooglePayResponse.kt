/*
 * JSON-mapped response that extends BaseResponse and carries an optional
 * PostInitializeCsobGooglePayResponseData under the key data.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
public data class PostInitializeCsobGooglePayResponse(
    @Json(name = "data")
    public val `data`: PostInitializeCsobGooglePayResponseData?,
) : BaseResponse()
