/*
 * Feeds a paging list of notifications from the server into the Room database. On each load it
 * works out which server page to fetch, calls the notification API, and writes the returned items
 * in one transaction. Each item is stored with a remote key holding the page's previous and next
 * page numbers. Later loads recover their page number from the key stored beside the item nearest
 * the anchor, or beside the last or first loaded item. A refresh empties both tables before
 * inserting, so keys and notifications stay in step.
 */
package cz.fenvinia.app.notifications.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.notifications.api.NotificationCenterApi
import cz.fenvinia.app.notifications.extensions.parsePageQueryParam
import cz.fenvinia.app.notifications.model.toNotificationEntity
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.db.NotificationRemoteKey
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.io.InvalidObjectException

@OptIn(ExperimentalPagingApi::class)
class NotificationCenterRemoteMediator(
    private val api: NotificationCenterApi,
    private val database: SyralinDatabase,
) : RemoteMediator<Int, NotificationEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>
    ): MediatorResult {
        return try {
            // getKeyPageData yields either a finished Success, which ends this load at once, or
            // the page number to fetch.
            val page = when (val pageKeyData = getKeyPageData(loadType, state)) {
                is MediatorResult.Success -> return pageKeyData
                else -> pageKeyData as Int
            }
            val response = api.loadNotificationList(page)

            // A missing response or data also counts as the end, because isNullOrBlank is true for
            // null.
            val isEndOfList = response?.data?.linkNext.isNullOrBlank()
            val prevKey = response?.data?.linkPrev?.parsePageQueryParam()
            val nextKey = response?.data?.linkNext?.parsePageQueryParam()

            response?.data?.items?.let { items ->
                database.withTransaction {
                    // Clearing inside the same transaction as the inserts means readers never see
                    // the emptied tables without the fresh page.
                    if (loadType == LoadType.REFRESH) {
                        database.notificationRemoteKeysDao().deleteAll()
                        database.notificationDao().deleteAll()
                    }
                    items.forEach {
                        val notificationEntity = it.toNotificationEntity()
                        // Every item of one page gets the same prev and next pair, so any item can
                        // later tell which page it came from.
                        val remoteKey = NotificationRemoteKey(notificationEntity.id, prevKey, nextKey)
                        database.notificationRemoteKeysDao().insertAll(arrayOf(remoteKey))
                        database.notificationDao().insertAll(arrayOf(notificationEntity))
                    }
                }
            }
            Timber.v("success, isEndOfList: $isEndOfList dataSize: ${response?.data?.items?.size}")
            MediatorResult.Success(endOfPaginationReached = isEndOfList)
        } catch (e: InvalidObjectException) {
            MediatorResult.Error(e)
        } catch (e: IOException) {
            Timber.d(e)
            MediatorResult.Success(true)
        } catch (e: HttpException) {
            Timber.d(e)
            MediatorResult.Success(true)
        } catch (e: Exception) {
            Timber.d(e)
            MediatorResult.Error(e)
        }
    }

    private suspend fun getRemoteKeyClosestToPosition(state: PagingState<Int, NotificationEntity>): NotificationRemoteKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                database.notificationRemoteKeysDao().getByNotificationId(id)
            }
        }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, NotificationEntity>): NotificationRemoteKey? {
        val lastPage = state.pages.lastOrNull { it.data.isNotEmpty() }

        return lastPage?.data?.lastOrNull()
            ?.let { item -> database.notificationRemoteKeysDao().getByNotificationId(item.id) }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, NotificationEntity>): NotificationRemoteKey? {
        val firstPage = state.pages.firstOrNull { it.data.isNotEmpty() }

        return firstPage?.data?.firstOrNull()
            ?.let { item -> database.notificationRemoteKeysDao().getByNotificationId(item.id) }
    }

    // Returns the page number to load, or a finished Success result when there is nothing to prepend
    // or the refreshed page is not stored yet.
    private suspend fun getKeyPageData(loadType: LoadType, state: PagingState<Int, NotificationEntity>): Any? {
        return when (loadType) {
            LoadType.REFRESH -> {
                val remoteKey = getRemoteKeyClosestToPosition(state)
                // If the closest item's key has nextKey 4, that item came from page 3, so the
                // refresh reloads page 3. With no anchor or no stored key, it starts from page 1.
                remoteKey?.nextKey?.minus(1) ?: 1
            }
            LoadType.APPEND -> {
                // No key yet means the refreshed page is not in the database yet: paging asks again once it is.
                val remoteKey = getRemoteKeyForLastItem(state)
                    ?: return MediatorResult.Success(endOfPaginationReached = false)
                remoteKey.nextKey
            }
            LoadType.PREPEND -> {
                val remoteKey = getRemoteKeyForFirstItem(state)
                    ?: return MediatorResult.Success(endOfPaginationReached = false)
                // A null prevKey means the first loaded page is already the server's first page,
                // so nothing can be prepended.
                remoteKey.prevKey ?: return MediatorResult.Success(true)
            }
        }
    }
}
