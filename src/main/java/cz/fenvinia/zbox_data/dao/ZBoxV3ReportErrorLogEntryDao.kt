/*
 * Declares Room access to the error-report log table. Callers can read every entry, add or replace
 * one, delete a single entry matched by its primary key, or clear the whole table.
 */
package cz.fenvinia.zbox_data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.zbox_data.model.db.ZBoxV3ReportErrorLogEntryEntity

@Dao
interface ZBoxV3ReportErrorLogEntryDao {
    @Query("SELECT * FROM zbox_v3_report_error_log_entry")
    suspend fun getAll(): List<ZBoxV3ReportErrorLogEntryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: ZBoxV3ReportErrorLogEntryEntity)

    @Delete
    suspend fun delete(entry: ZBoxV3ReportErrorLogEntryEntity)

    @Query("DELETE FROM zbox_v3_report_error_log_entry")
    suspend fun deleteAll()
}
