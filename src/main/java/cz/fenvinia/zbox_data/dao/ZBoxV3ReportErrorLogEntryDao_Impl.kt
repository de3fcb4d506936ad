/*
 * Implements the error-log DAO over the zbox_v3_report_error_log_entry table, with each row
 * holding an id, a package id, a sent flag and a serialized error report. The init block builds
 * two statement adapters, one for inserts and one for updates. Both adapters and the read path
 * share a single converter that turns a ZBoxErrorReport to text on write and back on read. Every
 * method runs its SQL through performSuspending on the same RoomDatabase, so callers only ever
 * suspend and never touch connections themselves.
 */
package cz.fenvinia.zbox_data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.zbox_data.model.db.ZBoxV3ErrorReportEntityTypeConverter
import cz.fenvinia.zbox_data.model.db.ZBoxV3ReportErrorLogEntryEntity
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorReport
import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class ZBoxV3ReportErrorLogEntryDao_Impl(
  __db: RoomDatabase,
) : ZBoxV3ReportErrorLogEntryDao {
  /**
   * All queries and adapter calls get their connection from this database through
   * performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Prepared once and reused. It binds a whole entity into the INSERT statement declared below.
   */
  private val __insertAdapterOfZBoxV3ReportErrorLogEntryEntity:
      EntityInsertAdapter<ZBoxV3ReportErrorLogEntryEntity>

  private val __deleteAdapterOfZBoxV3ReportErrorLogEntryEntity:
      EntityDeleteOrUpdateAdapter<ZBoxV3ReportErrorLogEntryEntity>

  /**
   * One instance serves the insert adapter and getAll, so a report serialized on write is parsed back
   * by the same converter on read.
   */
  private val __zBoxV3ErrorReportEntityTypeConverter: ZBoxV3ErrorReportEntityTypeConverter =
      ZBoxV3ErrorReportEntityTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfZBoxV3ReportErrorLogEntryEntity = object :
        EntityInsertAdapter<ZBoxV3ReportErrorLogEntryEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a zero id is never stored as a literal key
      // value. OR REPLACE makes a row with an id already stored replace that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `zbox_v3_report_error_log_entry` (`id`,`package_id`,`is_sent`,`log`) VALUES (nullif(?, 0),?,?,?)"

      // Bind positions follow the column list: 1 id, 2 package_id, 3 is_sent, 4 log. The Boolean
      // is stored as 1 for true and 0 for false, because the statement only takes numbers and
      // text.
      protected override fun bind(statement: SQLiteStatement,
          entity: ZBoxV3ReportErrorLogEntryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.packageId)
        val _tmp: Int = if (entity.isSent) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: String = __zBoxV3ErrorReportEntityTypeConverter.serialize(entity.log)
        statement.bindText(4, _tmp_1)
      }
    }
    this.__deleteAdapterOfZBoxV3ReportErrorLogEntryEntity = object :
        EntityDeleteOrUpdateAdapter<ZBoxV3ReportErrorLogEntryEntity>() {
      // Deletes the row whose id matches. If no row has that id, nothing changes.
      protected override fun createQuery(): String =
          "DELETE FROM `zbox_v3_report_error_log_entry` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ZBoxV3ReportErrorLogEntryEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction. It removes only rows whose is_sent value
   * is nonzero and keeps every unsent entry.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM zbox_v3_report_error_log_entry WHERE is_sent"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Uses a read-only connection without a transaction and returns only rows whose is_sent value is
   * 0.
   */
  public override suspend fun getAll(): List<ZBoxV3ReportErrorLogEntryEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM zbox_v3_report_error_log_entry WHERE NOT(is_sent)"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
      val _columnIndexOfSent: Int = getColumnIndexOrThrow(_stmt, "is_sent")
      val _columnIndexOfLog: Int = getColumnIndexOrThrow(_stmt, "log")
      val _result: MutableList<ZBoxV3ReportErrorLogEntryEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ZBoxV3ReportErrorLogEntryEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpPackageId: Long
        _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
        val _tmpSent: Boolean
        val _tmp: Int
        // Any nonzero stored value reads back as true, not just 1.
        _tmp = _stmt.getLong(_columnIndexOfSent).toInt()
        _tmpSent = _tmp != 0
        val _tmpLog: ZBoxErrorReport
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfLog)
        // If parse returns null, error() throws, which aborts the whole read. One unparseable log
        // therefore makes getAll fail instead of skipping that row.
        _tmpLog = __zBoxV3ErrorReportEntityTypeConverter.parse(_tmp_1)
            ?: error("Expected NON-NULL 'cz.fenvinia.zbox_domain.model.report.ZBoxErrorReport', but it was NULL.")
        _item =
            ZBoxV3ReportErrorLogEntryEntity(id = _tmpId,packageId = _tmpPackageId,isSent = _tmpSent,log = _tmpLog)
        _result.add(_item)
      }
      // Returns an empty list when there are no unsent rows.
      _result
    }
  }

  public override suspend fun insert(entry: ZBoxV3ReportErrorLogEntryEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfZBoxV3ReportErrorLogEntryEntity.insert(_connection, entry)
  }

  public override suspend fun delete(entry: ZBoxV3ReportErrorLogEntryEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfZBoxV3ReportErrorLogEntryEntity.handle(_connection, entry)
  }

  public companion object {
    /**
     * Returns an empty list. The converter is not listed here because this class constructs it
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> =
        emptyList()
  }
}
