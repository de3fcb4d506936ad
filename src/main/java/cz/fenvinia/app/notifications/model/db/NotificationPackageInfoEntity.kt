/*
 * Package id, direction and status type, which are embedded as columns of NotificationEntity rows.
 */
package cz.fenvinia.app.notifications.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class NotificationPackageInfoEntity(
    @ColumnInfo val packageId: Long,
    @ColumnInfo val direction: String?,
    @ColumnInfo val statusType: String,
)
