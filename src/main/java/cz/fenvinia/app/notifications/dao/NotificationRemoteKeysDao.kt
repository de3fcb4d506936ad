/*
 * Room access to per-notification paging keys: a batch insert that replaces existing rows, a
 * lookup by notification id that returns null when absent, and a full-table delete.
 */
package cz.fenvinia.app.notifications.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.notifications.model.db.NotificationRemoteKey

@Dao
interface NotificationRemoteKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: Array<NotificationRemoteKey>)

    @Query("SELECT * FROM notification_remote_keys WHERE notification_id = :id")
    suspend fun getByNotificationId(id: String): NotificationRemoteKey?

    // CAUTION - deletes ALL notification remote keys table data
    @Query("DELETE FROM notification_remote_keys")
    suspend fun deleteAll()
}
