package cz.fenvinia.app.zbox.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Log entry of an error report together with its sent state
 */
@Entity
data class ZBoxReportErrorLogEntryEntity(
    @PrimaryKey
    @ColumnInfo
    val id: Long = 0,

    @ColumnInfo
    val packageId: Long,

    @ColumnInfo
    val isSent: Boolean,

    @ColumnInfo
    val log: ZBoxErrorReportEntity,
)
