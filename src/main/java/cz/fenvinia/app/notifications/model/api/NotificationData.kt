/*
 * Holds one notification as returned by the API. The non-nullable fields are required, while
 * package and deepLink may be null. createdAt stays a raw string until toNotificationEntity parses
 * it.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
        @Json(name = "created_at")
        val createdAt: String,
        @Json(name = "id")
        val id: String,
        @Json(name = "message")
        val message: String,
        @Json(name = "package")
        val packageInfo: NotificationPackageInfo?,
        @Json(name = "read")
        val read: Boolean,
        @Json(name = "title")
        val title: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "deepLink")
        val deepLink: String?
)
