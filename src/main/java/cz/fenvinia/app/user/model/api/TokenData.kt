/*
 * Holds the token fields read from snake_case JSON keys such as access_token, and expires_in is
 * kept as a String, not a number.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenData(
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
