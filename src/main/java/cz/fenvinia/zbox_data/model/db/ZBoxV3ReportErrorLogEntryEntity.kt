package cz.fenvinia.zbox_data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorReport

/**
 * Room table of error reports logged per package, with a flag for whether each was sent.
 */
@Entity
data class ZBoxV3ReportErrorLogEntryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val packageId: Long,
    val isSent: Boolean,
    val log: ZBoxErrorReport,
)
