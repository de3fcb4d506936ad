/*
 * A notification's package: its direction, the JSON key id mapped to packageId, and a nested
 * status.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPackageInfo(
    @Json(name = "direction") val direction: String,
    @Json(name = "id") val packageId: Long,
    @Json(name = "status") val status: NotificationPackageStatus,
)
