/*
 * Declares the Retrofit endpoints for notifications: a paged list fetched by the page query
 * parameter (a null page leaves it out), new notifications wrapped in a full HTTP Response, and a
 * POST marking all read.
 */
package cz.fenvinia.app.notifications.api

import cz.fenvinia.app.notifications.model.api.NewNotificationsResponse
import cz.fenvinia.app.notifications.model.api.NotificationListResponse
import cz.fenvinia.core.model.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationCenterApi {

    @GET("c2c-notifications/list")
    suspend fun loadNotificationList(@Query("page") page: Int?): NotificationListResponse?

    @GET("c2c-notifications/new")
    suspend fun loadNewNotifications(): Response<NewNotificationsResponse>?

    @POST("c2c-notifications/read")
    suspend fun markAllRead(): BaseResponse?
}
