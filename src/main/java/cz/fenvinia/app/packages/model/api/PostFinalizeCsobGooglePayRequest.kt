/*
 * Request body pairing a package id with a required payload string; both must be non-null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFinalizeCsobGooglePayRequest(
    @Json(name = "package_id") val packageId: Long,
    @Json(name = "payload") val payload: String,
)
