package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import cz.fenvinia.core.model.BaseResponse

/**
 * The tokens the phone verification hands out.
 */
data class PostRefreshTokenResponse(
    @Json(name = "data") val data: TokenData?,
) : BaseResponse()
