/*
 * Holds the id, email and hash of a JSON object, and each field is required and non-null.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostValidationEmailRequest(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "hash") val hash: String,
)
