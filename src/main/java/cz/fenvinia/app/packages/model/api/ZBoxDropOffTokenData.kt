/*
 * Holds a drop-off token as read from JSON: a numeric version, a payload string and an expireIn
 * string.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffTokenData(
    @param:Json(name = "version")
    val version: Long,
    @param:Json(name = "payload")
    val payload: String,
    @param:Json(name = "expireIn")
    val expireIn: String
)
