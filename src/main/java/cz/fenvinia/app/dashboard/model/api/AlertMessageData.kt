/*
 * Alert message as read from JSON: text is required, while title, link and link label may be null.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertMessageData(
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "textCta") val textCta: String?,
)
