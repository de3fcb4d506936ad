/*
 * Moshi response wrapper built on BaseResponse whose required data field decodes to a UserData
 * object.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class GetUserResponse(
    @Json(name = "data") val data: UserData
) : BaseResponse()
