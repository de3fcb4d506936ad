/*
 * Pairs a package id with a string payload, which Moshi reads and writes under the keys package_id
 * and payload.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInitializeCodGooglePayRequest(
    @param:Json(name = "package_id") val packageId: Long,
    @param:Json(name = "payload") val payload: String,
)
