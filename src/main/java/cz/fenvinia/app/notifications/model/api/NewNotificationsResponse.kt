package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.core.model.BaseResponse

/**
 * API response model for new notifications check
 * @param data The new notifications data
 */
@JsonClass(generateAdapter = true)
data class NewNotificationsResponse(
    @Json(name = "data")
    val data: NewNotificationsData
) : BaseResponse()
