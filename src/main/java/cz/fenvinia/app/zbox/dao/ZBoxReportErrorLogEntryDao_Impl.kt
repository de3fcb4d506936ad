/*
 * Stores and reads error-report log entries in the zbox_report_error_log_entry table through Room.
 * When a row is written, the type converter turns its log object into text, and when it is read
 * the text is parsed back. A stored text that parses to null makes the whole read fail. getEntries
 * returns only rows whose is_sent flag is zero, saveEntry rewrites a row matched by id, and
 * clearAll deletes the rows flagged as sent. Through this class, a row therefore leaves the table
 * only after it has been saved with isSent true and clearAll has run.
 */
package cz.fenvinia.app.zbox.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.zbox.model.db.ZBoxErrorReportEntity
import cz.fenvinia.app.zbox.model.db.ZBoxErrorReportEntityTypeConverter
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity

import kotlin.reflect.KClass

class ZBoxReportErrorLogEntryDao_Impl(private val db: RoomDatabase) : ZBoxReportErrorLogEntryDao {
    /**
     * The same converter instance serves both adapters and getEntries, so the text format written
     * for log is the one parsed back when reading.
     */
    private val typeConverter: ZBoxErrorReportEntityTypeConverter = ZBoxErrorReportEntityTypeConverter()
    private val insertAdapter: EntityInsertAdapter<ZBoxReportErrorLogEntryEntity>
    private val updateAdapter: EntityDeleteOrUpdateAdapter<ZBoxReportErrorLogEntryEntity>

    init {
        this.insertAdapter = object : EntityInsertAdapter<ZBoxReportErrorLogEntryEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For
            // example, id 0 is stored under the next free rowid, while id 7 is stored as 7. With
            // OR ABORT, any constraint conflict stops this statement and rolls back its changes.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `zbox_report_error_log_entry` (`id`,`package_id`,`is_sent`,`log`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ZBoxReportErrorLogEntryEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.packageId)
                // The Boolean is stored as 1 or 0; when reading, any nonzero value counts as true.
                val _tmp: Int = if (entity.isSent) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmpLogText: String = typeConverter.zboxErrorReportEntityToString(entity.log)
                statement.bindText(4, _tmpLogText)
            }
        }
        this.updateAdapter =
            object : EntityDeleteOrUpdateAdapter<ZBoxReportErrorLogEntryEntity>() {
                // This rewrites every column of the row whose id equals the entity's id. Binding
                // the id as both the new value and the match key leaves the id unchanged, and an
                // id with no matching row changes nothing.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `zbox_report_error_log_entry` SET `id` = ?,`package_id` = ?,`is_sent` = ?,`log` = ? WHERE `id` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: ZBoxReportErrorLogEntryEntity) {
                    statement.bindLong(1, entity.id)
                    statement.bindLong(2, entity.packageId)
                    val _tmp: Int = if (entity.isSent) 1 else 0
                    statement.bindLong(3, _tmp.toLong())
                    val _tmpLogText: String = typeConverter.zboxErrorReportEntityToString(entity.log)
                    statement.bindText(4, _tmpLogText)
                    statement.bindLong(5, entity.id)
                }
            }
    }

    override suspend fun getEntries(): List<ZBoxReportErrorLogEntryEntity> {
        // NOT(is_sent) keeps rows whose flag is 0. A NULL flag makes the condition NULL, so such
        // rows are left out as well.
        val _sql: String = "SELECT * FROM zbox_report_error_log_entry WHERE NOT(is_sent)"
        // The arguments mark the work as read-only and not wrapped in a transaction.
        return performSuspending(this.db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before the loop. A missing column
                // throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
                val _columnIndexOfIsSent: Int = getColumnIndexOrThrow(_stmt, "is_sent")
                val _columnIndexOfLog: Int = getColumnIndexOrThrow(_stmt, "log")
                val _result: MutableList<ZBoxReportErrorLogEntryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ZBoxReportErrorLogEntryEntity
                    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                    val _tmpPackageId: Long = _stmt.getLong(_columnIndexOfPackageId)
                    val _tmpIsSent: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsSent).toInt()
                    _tmpIsSent = _tmp != 0
                    val _tmpLog: ZBoxErrorReportEntity
                    val _tmpLogText: String = _stmt.getText(_columnIndexOfLog)
                    val _tmpLogEntity: ZBoxErrorReportEntity? = typeConverter.stringToZBoxErrorReportEntity(_tmpLogText)
                    // If one log text cannot be converted, error() throws IllegalStateException.
                    // The whole call then fails, and no partial list is returned.
                    if (_tmpLogEntity == null) {
                        error("Expected NON-NULL 'cz.fenvinia.app.zbox.model.db.ZBoxErrorReportEntity', but it was NULL.")
                    } else {
                        _tmpLog = _tmpLogEntity
                    }
                    _item =
                        ZBoxReportErrorLogEntryEntity(
                            id = _tmpId,
                            packageId = _tmpPackageId,
                            isSent = _tmpIsSent,
                            log = _tmpLog,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when conversion throws partway
                // through the rows.
                _stmt.close()
            }
        }
    }

    override fun insertEntry(entry: ZBoxReportErrorLogEntryEntity) {
        // This runs blocking on the calling thread inside a write transaction, unlike the other
        // methods, which suspend.
        return performBlocking(this.db, false, true) { _connection ->
            insertAdapter.insert(_connection, entry)
        }
    }

    override suspend fun saveEntry(entry: ZBoxReportErrorLogEntryEntity) {
        // The count of updated rows returned by handle is discarded, so a missing id goes
        // unnoticed.
        return performSuspending(this.db, false, true) { _connection ->
            updateAdapter.handle(_connection, entry)
        }
    }

    override suspend fun clearAll() {
        val _sql: String = "DELETE FROM zbox_report_error_log_entry WHERE is_sent"
        return performSuspending(this.db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step executes the DELETE, since the statement yields no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The list is empty because the only converter is constructed directly in this class.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
