/*
 * Error payload with nullable code, message and hint; only hint has a default value.
 */
package cz.fenvinia.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ErrorResponse(
    @Json(name = "code")
    val code: String?,

    @Json(name = "message")
    val message: String?,

    @Json(name = "hint")
    val hint: String? = null
)
