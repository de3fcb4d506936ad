/*
 * Maps the JSON keys exp and user to two Long values with Moshi.
 */
package cz.fenvinia.core.util.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenMetadata(
    @Json(name = "exp") val expiresIn: Long,
    @Json(name = "user") val mobileUserId: Long
)
