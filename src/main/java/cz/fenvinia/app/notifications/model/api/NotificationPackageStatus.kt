/*
 * Status of a package: a required type string and an optional note.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPackageStatus(
    @Json(name = "note") val note: String?,
    @Json(name = "type") val type: String
)
