/*
 * Response wrapper: a required success flag plus nullable PageData, serialized through Moshi.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationListResponse(
    val success: Boolean,
    val data: PageData?,
)
