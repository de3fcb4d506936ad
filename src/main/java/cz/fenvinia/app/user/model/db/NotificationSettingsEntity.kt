/*
 * Holds three notification opt-in flags that a user entity embeds as columns.
 */
package cz.fenvinia.app.user.model.db

import androidx.room.ColumnInfo

data class NotificationSettingsEntity(
    @ColumnInfo val transactions: Boolean,
    @ColumnInfo val marketing: Boolean,
    @ColumnInfo val disorder: Boolean,
)
