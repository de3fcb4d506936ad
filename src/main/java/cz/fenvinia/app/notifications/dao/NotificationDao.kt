/*
 * Room access to the notifications table: a batch insert that replaces conflicting rows, a
 * full-table delete, and a PagingSource that pages rows newest first by created_at, so inserting
 * the same ids again overwrites them.
 */
package cz.fenvinia.app.notifications.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.notifications.model.db.NotificationEntity

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notification: Array<NotificationEntity>)

    // CAUTION - deletes ALL notification table data
    @Query("DELETE FROM notifications")
    suspend fun deleteAll()

    @Query("SELECT * FROM notifications ORDER BY created_at DESC")
    fun getNotificationPagingSource(): PagingSource<Int, NotificationEntity>
}
