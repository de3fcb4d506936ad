/*
 * Request body that nests the settings under a single notifications JSON key.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettingsRequest(
    @Json(name = "notifications")
    var notifications: NotificationSettingsData
)
