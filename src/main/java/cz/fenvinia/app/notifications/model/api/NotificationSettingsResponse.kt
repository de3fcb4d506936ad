/*
 * Reply that carries the notification settings under the data key, alongside the fields inherited
 * from BaseResponse.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

@JsonClass(generateAdapter = true)
data class NotificationSettingsResponse(
    @Json(name = "data")
    val data: NotificationSettingsData,
) : BaseResponse()
