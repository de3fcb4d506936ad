/*
 * Holds a drop-off token's version, payload and expiry text, keyed in JSON by the property names.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffTokenData(
    @Json(name = "version") val version: Long,
    @Json(name = "payload") val payload: String,
    @Json(name = "expireIn") val expireIn: String,
)
