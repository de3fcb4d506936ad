/*
 * Room row for one notification, keyed by id together with createdAt, so one id can appear once
 * per timestamp. Package fields are flattened into its columns.
 */
package cz.fenvinia.app.notifications.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity(primaryKeys = ["id", "createdAt"])
data class NotificationEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val type: String,
    @ColumnInfo val title: String,
    @ColumnInfo val caption: String,
    @ColumnInfo var isRead: Boolean,
    @ColumnInfo val createdAt: Long,
    @ColumnInfo val deeplink: String?,
    @Embedded
    val notificationPackageInfoEntity: NotificationPackageInfoEntity? = null,
)
