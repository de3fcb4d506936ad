package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model for new notifications data
 * @param newNotifications Whether the user has new notifications
 */
@JsonClass(generateAdapter = true)
data class NewNotificationsData(
    @Json(name = "notifications")
    val newNotifications: Boolean = false
)
