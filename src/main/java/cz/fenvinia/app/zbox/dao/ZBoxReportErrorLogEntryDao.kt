/*
 * Reads, replaces and clears entries in the zbox_report_error_log_entries table through Room.
 */
package cz.fenvinia.app.zbox.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity

@Dao
interface ZBoxReportErrorLogEntryDao {

    @Insert
    fun insertEntry(entry: ZBoxReportErrorLogEntryEntity)

    // Clears existing entries first so that only the latest one is kept.
    @Transaction
    suspend fun saveEntry(entry: ZBoxReportErrorLogEntryEntity) {
        clearAll()
        insertEntry(entry)
    }

    @Query("SELECT * FROM zbox_report_error_log_entries")
    suspend fun getEntries(): List<ZBoxReportErrorLogEntryEntity>

    @Query("DELETE FROM zbox_report_error_log_entries")
    suspend fun clearAll()
}
