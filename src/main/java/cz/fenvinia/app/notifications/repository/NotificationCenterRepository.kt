/*
 * Wraps the notification API and the local database for the notification center. It can check for
 * new notifications, stream paged notifications and mark all notifications as read. Paged data is
 * read only from the database's paging source, and a remote mediator built from the same api and
 * database is given to the Pager. The two suspend calls catch their errors and return a response
 * object with success false and an ErrorResponse.
 */
package cz.fenvinia.app.notifications.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.notifications.api.NotificationCenterApi
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.api.NewNotificationsData
import cz.fenvinia.app.notifications.model.api.NewNotificationsResponse
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.model.ErrorResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class NotificationCenterRepository(
    private val api: NotificationCenterApi,
    private val database: SyralinDatabase,
) {
    val events = MutableSharedFlow<Any>()

    suspend fun getNewNotifications(): NewNotificationsResponse {
        // This default is what the caller gets back when the call returns no body. It is the value
        // that receives the error when the call throws.
        var newNotificationResponse = NewNotificationsResponse(NewNotificationsData(false))
        newNotificationResponse.success = false

        try {
            Timber.d("getNewNotifications")
            // An empty body falls back to the unsuccessful default response
            newNotificationResponse = api.loadNewNotifications()?.body()
                ?: newNotificationResponse
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a failed request.
            if (e is CancellationException) throw e
            Timber.d(e)
            // Only an HttpException has a status code. For example, a 404 gives code "404", and a
            // network error gives a null code with only its message.
            newNotificationResponse.error = ErrorResponse(
                code = if (e is HttpException) {
                    e.code().toString()
                } else {
                    null
                }, message = e.message
            )
        }

        return newNotificationResponse
    }

    @OptIn(ExperimentalPagingApi::class)
    fun pagedNotifications() :Flow<PagingData<NotificationEntity>> {
        // Pages hold 20 rows, and the next load starts when the user scrolls within 20 rows of a
        // loaded edge. With placeholders off, rows that are not loaded yet are not counted in the
        // list.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = false,
            ),
            remoteMediator = NotificationCenterRemoteMediator(api = api, database = database),
            pagingSourceFactory = {
                database.notificationDao().getNotificationPagingSource()
            }
        ).flow
    }

    /**
     * A null result from the API becomes a default BaseResponse. Only HttpException is caught
     * here, so any other exception, including cancellation, reaches the caller.
     */
    suspend fun postNotificationsRead(): BaseResponse {
        return try {
            api.markAllRead() ?: BaseResponse()
        } catch (e: HttpException) {
            Timber.d(e)
            BaseResponse().apply {
                success = false
                error = ErrorResponse(code = e.code().toString(), message = e.message())
            }
        }
    }

    companion object {
        private val TAG = NotificationCenterRepository::class.java.simpleName
    }
}
