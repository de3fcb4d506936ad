/*
 * Room row storing the previous and next page keys for one notification id. Either key may be
 * null.
 */
package cz.fenvinia.app.notifications.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationRemoteKey(
    @PrimaryKey @ColumnInfo val notificationId: String,
    @ColumnInfo val prevKey: Int?,
    @ColumnInfo val nextKey: Int?,
)
