/*
 * Holds a warning's required text and its optional link URL, read from JSON.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarningMessageData(
    @Json(name = "text")
    val text: String,

    @Json(name = "url")
    val url: String?
)
