/*
 * JSON-mapped response that extends BaseResponse and carries an optional
 * PostFinalizeCsobCardPaymentResponseData under the key data.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
public data class PostFinalizeCsobGooglePayResponse(
    @Json(name = "data")
    public val `data`: PostFinalizeCsobCardPaymentResponseData?,
) : BaseResponse()
