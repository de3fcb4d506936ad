/*
 * Holds the three on/off notification preferences, each mapped to a JSON key taken from
 * NotificationType.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettingsData(
    @Json(name = NotificationType.TRANSACTIONS)
    val transactions: Boolean,
    @Json(name = NotificationType.MARKETING)
    val marketing: Boolean,
    @Json(name = NotificationType.DISORDER)
    val disorder: Boolean
)
