/*
 * Request body with a required package id and two optional return URLs, read and written by its
 * JSON adapter.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodInitializeCsobGooglePayRequest(
    @Json(name = "package_id") val packageId: Long,
    @Json(name = "return_url_success") val returnUrlSuccess: String?,
    @Json(name = "return_url_error") val returnUrlError: String?,
)
