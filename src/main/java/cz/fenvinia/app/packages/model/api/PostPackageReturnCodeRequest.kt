/*
 * Request body carrying one required string, sent as the JSON key code.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPackageReturnCodeRequest(
    @Json(name = "code")
    val code: String,
)
