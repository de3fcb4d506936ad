/*
 * Stores and reads per-package metadata rows in the zbox_package_metadata table through Room's
 * SQLite connection API. Each entity is flattened into eleven columns: the package id, an optional
 * end time, an optional countdown, a 0/1 sent flag, and seven metadata_ columns that hold the
 * optional confirmation data. The confirmation type is stored as the name of its enum constant.
 * Writes go through the two adapters built once in init and run inside a write transaction.
 * One-shot reads use read-only connections, while observeAll, observeMetadata and getLiveMetadata
 * rerun their query whenever the table is invalidated, and every read rebuilds entities with the
 * same column-by-name mapping and the same all-NULL rule for the confirmation data.
 */
package cz.fenvinia.app.zbox.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationData
import cz.fenvinia.app.zbox.model.db.ZBoxActionConfirmationType
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ZBoxPackageMetadataDao_Impl(
  __db: RoomDatabase,
) : ZBoxPackageMetadataDao {
  /**
   * Database handle shared by every query; all connections and the invalidation tracker used below
   * come from it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init; its SQL and its bind order must match the eleven columns in the order
   * listed.
   */
  private val __insertAdapterOfZBoxPackageMetadataEntity: EntityInsertAdapter<ZBoxPackageMetadataEntity>

  /**
   * Update adapter, also built once in init; it binds twelve parameters, and the last one is the
   * key used in the WHERE clause.
   */
  private val __updateAdapterOfZBoxPackageMetadataEntity: EntityDeleteOrUpdateAdapter<ZBoxPackageMetadataEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means that when the new row breaks a unique or primary key constraint,
    // SQLite deletes the old row and inserts this one instead of failing, so insert also acts as
    // an upsert.
    this.__insertAdapterOfZBoxPackageMetadataEntity = object : EntityInsertAdapter<ZBoxPackageMetadataEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `zbox_package_metadata` (`package_id`,`action_end_time`,`max_countdown`,`confirmation_sent`,`metadata_actorId`,`metadata_deviceId`,`metadata_lockerId`,`metadata_shipmentId`,`metadata_packetId`,`metadata_barcode`,`metadata_confirmationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Parameters are 1-based and follow the column list of the INSERT; nullable Kotlin values
      // are bound as SQL NULL rather than as a default number.
      protected override fun bind(statement: SQLiteStatement, entity: ZBoxPackageMetadataEntity) {
        statement.bindLong(1, entity.packageId)
        val _tmpActionEndDateTime: Long? = entity.actionEndDateTime
        if (_tmpActionEndDateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpActionEndDateTime)
        }
        val _tmpMaxCountdown: Int? = entity.maxCountdown
        if (_tmpMaxCountdown == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMaxCountdown.toLong())
        }
        // Booleans are stored as integers, true as 1 and false as 0; readers treat any non-zero
        // value as true.
        val _tmp: Int = if (entity.confirmationSent) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpConfirmationData: ZBoxActionConfirmationData? = entity.confirmationData
        // The seven confirmation fields are either all written or all set to NULL, and readers
        // rely on the all-NULL case to return null confirmation data. Int ids are widened to Long
        // because SQLite binds integers as 64-bit values.
        if (_tmpConfirmationData != null) {
          statement.bindText(5, _tmpConfirmationData.actorId)
          statement.bindText(6, _tmpConfirmationData.deviceId)
          statement.bindLong(7, _tmpConfirmationData.lockerId.toLong())
          statement.bindLong(8, _tmpConfirmationData.shipmentId.toLong())
          statement.bindLong(9, _tmpConfirmationData.packetId)
          statement.bindLong(10, _tmpConfirmationData.barcode)
          // The type is stored as its constant name, for example DROP_OFF as the text DROP_OFF,
          // and it must be readable by the reverse mapping at the end of the class.
          statement.bindText(11, __ZBoxActionConfirmationType_enumToString(_tmpConfirmationData.confirmationType))
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    // UPDATE OR ABORT fails the statement on a constraint conflict and undoes that statement's
    // changes; if no row has a matching package_id, nothing changes and no error is raised.
    this.__updateAdapterOfZBoxPackageMetadataEntity = object : EntityDeleteOrUpdateAdapter<ZBoxPackageMetadataEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `zbox_package_metadata` SET `package_id` = ?,`action_end_time` = ?,`max_countdown` = ?,`confirmation_sent` = ?,`metadata_actorId` = ?,`metadata_deviceId` = ?,`metadata_lockerId` = ?,`metadata_shipmentId` = ?,`metadata_packetId` = ?,`metadata_barcode` = ?,`metadata_confirmationType` = ? WHERE `package_id` = ?"

      // Binds the same eleven values in the same order as the insert adapter, so a change to one
      // must be mirrored in the other.
      protected override fun bind(statement: SQLiteStatement, entity: ZBoxPackageMetadataEntity) {
        statement.bindLong(1, entity.packageId)
        val _tmpActionEndDateTime: Long? = entity.actionEndDateTime
        if (_tmpActionEndDateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpActionEndDateTime)
        }
        val _tmpMaxCountdown: Int? = entity.maxCountdown
        if (_tmpMaxCountdown == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpMaxCountdown.toLong())
        }
        val _tmp: Int = if (entity.confirmationSent) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpConfirmationData: ZBoxActionConfirmationData? = entity.confirmationData
        if (_tmpConfirmationData != null) {
          statement.bindText(5, _tmpConfirmationData.actorId)
          statement.bindText(6, _tmpConfirmationData.deviceId)
          statement.bindLong(7, _tmpConfirmationData.lockerId.toLong())
          statement.bindLong(8, _tmpConfirmationData.shipmentId.toLong())
          statement.bindLong(9, _tmpConfirmationData.packetId)
          statement.bindLong(10, _tmpConfirmationData.barcode)
          statement.bindText(11, __ZBoxActionConfirmationType_enumToString(_tmpConfirmationData.confirmationType))
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
        }
        // Parameter 12 is the WHERE key. Parameter 1 gets the same packageId, so the key column is
        // rewritten with its own value and the row keeps its identity.
        statement.bindLong(12, entity.packageId)
      }
    }
  }

  /**
   * Runs the insert on a suspending connection in a write transaction (read-only false,
   * transaction true).
   */
  public override suspend fun insert(packageMetadata: ZBoxPackageMetadataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfZBoxPackageMetadataEntity.insert(_connection, packageMetadata)
  }

  /**
   * handle returns the number of affected rows, which is dropped here, so callers cannot tell
   * whether any row matched.
   */
  public override suspend fun update(packageMetadata: ZBoxPackageMetadataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfZBoxPackageMetadataEntity.handle(_connection, packageMetadata)
  }

  /**
   * Emits the whole table as a list, then again each time Room reports that zbox_package_metadata
   * changed; an empty table yields an empty list.
   */
  public override fun observeAll(): Flow<List<ZBoxPackageMetadataEntity>> {
    val _sql: String = "SELECT * FROM zbox_package_metadata "
    // The table name array decides which changes rerun the query; false means the query is not
    // wrapped in a transaction.
    return createFlow(__db, false, arrayOf("zbox_package_metadata")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, not by position, so the column order of SELECT * does not
        // matter, and a missing column throws instead of reading the wrong data.
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
        val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
        val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
        val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt, "metadata_actorId")
        val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt, "metadata_deviceId")
        val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt, "metadata_lockerId")
        val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt, "metadata_shipmentId")
        val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt, "metadata_packetId")
        val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt, "metadata_barcode")
        val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt, "metadata_confirmationType")
        // A new list is built on every run, so each emission is a separate list.
        val _result: MutableList<ZBoxPackageMetadataEntity> = mutableListOf()
        // step returns true while rows remain, so each row becomes one entity, in result order.
        while (_stmt.step()) {
          val _item: ZBoxPackageMetadataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpActionEndDateTime: Long?
          if (_stmt.isNull(_columnIndexOfActionEndDateTime)) {
            _tmpActionEndDateTime = null
          } else {
            _tmpActionEndDateTime = _stmt.getLong(_columnIndexOfActionEndDateTime)
          }
          val _tmpMaxCountdown: Int?
          if (_stmt.isNull(_columnIndexOfMaxCountdown)) {
            _tmpMaxCountdown = null
          } else {
            // SQLite returns integers as Long; the countdown is narrowed back to Int with toInt.
            _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
          }
          val _tmpConfirmationSent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
          // Any non-zero stored value reads as true, for example 1 or 2, and only 0 reads as
          // false.
          _tmpConfirmationSent = _tmp != 0
          val _tmpConfirmationData: ZBoxActionConfirmationData?
          val _tmp_1: Boolean
          // The chain of flags ends true only if all seven metadata columns are NULL, because each
          // step checks the next column only while every earlier one was NULL. Example: actorId
          // and deviceId are NULL but lockerId is 7, so the lockerId step gives false, every later
          // flag stays false, and confirmation data is built.
          if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)) {
            _tmp_1 = _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
          } else {
            _tmp_1 = false
          }
          val _tmp_2: Boolean
          if (_tmp_1) {
            _tmp_2 = _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
          } else {
            _tmp_2 = false
          }
          val _tmp_3: Boolean
          if (_tmp_2) {
            _tmp_3 = _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
          } else {
            _tmp_3 = false
          }
          val _tmp_4: Boolean
          if (_tmp_3) {
            _tmp_4 = _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
          } else {
            _tmp_4 = false
          }
          val _tmp_5: Boolean
          if (_tmp_4) {
            _tmp_5 = _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
          } else {
            _tmp_5 = false
          }
          val _tmp_6: Boolean
          if (_tmp_5) {
            _tmp_6 = _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)
          } else {
            _tmp_6 = false
          }
          // All-NULL metadata means the entity was stored with no confirmation data.
          if (_tmp_6) {
            _tmpConfirmationData = null
          } else {
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfConfirmationDataActorId)
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
            val _tmp_9: Int
            // lockerId and shipmentId are read as Long and narrowed with toInt to fit the Int
            // fields; packetId and barcode stay Long.
            _tmp_9 = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId).toInt()
            val _tmp_11: Long
            _tmp_11 = _stmt.getLong(_columnIndexOfConfirmationDataPacketId)
            val _tmp_12: Long
            _tmp_12 = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
            val _tmp_13: ZBoxActionConfirmationType
            // Throws IllegalArgumentException for a type name that is neither PICK_UP nor
            // DROP_OFF, which aborts the whole query.
            _tmp_13 = __ZBoxActionConfirmationType_stringToEnum(_stmt.getText(_columnIndexOfConfirmationDataConfirmationType))
            _tmpConfirmationData = ZBoxActionConfirmationData(_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13)
          }
          // Argument order must match the entity constructor: id, end time, countdown, sent flag,
          // confirmation data.
          _item = ZBoxPackageMetadataEntity(_tmpPackageId,_tmpActionEndDateTime,_tmpMaxCountdown,_tmpConfirmationSent,_tmpConfirmationData)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when mapping throws, so a bad row does not leave it open.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot lookup that returns the first row with this package_id, or null when there is none.
   */
  public override suspend fun findMetadata(packageId: Long): ZBoxPackageMetadataEntity? {
    val _sql: String = "SELECT * FROM zbox_package_metadata WHERE package_id = ?"
    // Runs on a read-only connection without a transaction (true, false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
        val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
        val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
        val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt, "metadata_actorId")
        val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt, "metadata_deviceId")
        val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt, "metadata_lockerId")
        val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt, "metadata_shipmentId")
        val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt, "metadata_packetId")
        val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt, "metadata_barcode")
        val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt, "metadata_confirmationType")
        val _result: ZBoxPackageMetadataEntity?
        if (_stmt.step()) {
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpActionEndDateTime: Long?
          if (_stmt.isNull(_columnIndexOfActionEndDateTime)) {
            _tmpActionEndDateTime = null
          } else {
            _tmpActionEndDateTime = _stmt.getLong(_columnIndexOfActionEndDateTime)
          }
          val _tmpMaxCountdown: Int?
          if (_stmt.isNull(_columnIndexOfMaxCountdown)) {
            _tmpMaxCountdown = null
          } else {
            _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
          }
          val _tmpConfirmationSent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
          _tmpConfirmationSent = _tmp != 0
          val _tmpConfirmationData: ZBoxActionConfirmationData?
          val _tmp_1: Boolean
          if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)) {
            _tmp_1 = _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
          } else {
            _tmp_1 = false
          }
          val _tmp_2: Boolean
          if (_tmp_1) {
            _tmp_2 = _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
          } else {
            _tmp_2 = false
          }
          val _tmp_3: Boolean
          if (_tmp_2) {
            _tmp_3 = _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
          } else {
            _tmp_3 = false
          }
          val _tmp_4: Boolean
          if (_tmp_3) {
            _tmp_4 = _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
          } else {
            _tmp_4 = false
          }
          val _tmp_5: Boolean
          if (_tmp_4) {
            _tmp_5 = _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
          } else {
            _tmp_5 = false
          }
          val _tmp_6: Boolean
          if (_tmp_5) {
            _tmp_6 = _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)
          } else {
            _tmp_6 = false
          }
          if (_tmp_6) {
            _tmpConfirmationData = null
          } else {
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfConfirmationDataActorId)
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId).toInt()
            val _tmp_11: Long
            _tmp_11 = _stmt.getLong(_columnIndexOfConfirmationDataPacketId)
            val _tmp_12: Long
            _tmp_12 = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
            val _tmp_13: ZBoxActionConfirmationType
            _tmp_13 = __ZBoxActionConfirmationType_stringToEnum(_stmt.getText(_columnIndexOfConfirmationDataConfirmationType))
            _tmpConfirmationData = ZBoxActionConfirmationData(_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13)
          }
          _result = ZBoxPackageMetadataEntity(_tmpPackageId,_tmpActionEndDateTime,_tmpMaxCountdown,_tmpConfirmationSent,_tmpConfirmationData)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LiveData counterpart of findMetadata: Room reruns the query when zbox_package_metadata changes
   * while the LiveData has active observers, and it delivers null when the row is absent or has
   * been deleted.
   */
  public override fun getLiveMetadata(packageId: Long): LiveData<ZBoxPackageMetadataEntity?> {
    val _sql: String = "SELECT * FROM zbox_package_metadata WHERE package_id = ?"
    // false means no transaction; the array lists the tables whose changes trigger a rerun.
    return __db.invalidationTracker.createLiveData(arrayOf("zbox_package_metadata"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
        val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
        val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
        val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt, "metadata_actorId")
        val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt, "metadata_deviceId")
        val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt, "metadata_lockerId")
        val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt, "metadata_shipmentId")
        val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt, "metadata_packetId")
        val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt, "metadata_barcode")
        val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt, "metadata_confirmationType")
        val _result: ZBoxPackageMetadataEntity?
        if (_stmt.step()) {
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpActionEndDateTime: Long?
          if (_stmt.isNull(_columnIndexOfActionEndDateTime)) {
            _tmpActionEndDateTime = null
          } else {
            _tmpActionEndDateTime = _stmt.getLong(_columnIndexOfActionEndDateTime)
          }
          val _tmpMaxCountdown: Int?
          if (_stmt.isNull(_columnIndexOfMaxCountdown)) {
            _tmpMaxCountdown = null
          } else {
            _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
          }
          val _tmpConfirmationSent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
          _tmpConfirmationSent = _tmp != 0
          val _tmpConfirmationData: ZBoxActionConfirmationData?
          val _tmp_1: Boolean
          if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)) {
            _tmp_1 = _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
          } else {
            _tmp_1 = false
          }
          val _tmp_2: Boolean
          if (_tmp_1) {
            _tmp_2 = _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
          } else {
            _tmp_2 = false
          }
          val _tmp_3: Boolean
          if (_tmp_2) {
            _tmp_3 = _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
          } else {
            _tmp_3 = false
          }
          val _tmp_4: Boolean
          if (_tmp_3) {
            _tmp_4 = _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
          } else {
            _tmp_4 = false
          }
          val _tmp_5: Boolean
          if (_tmp_4) {
            _tmp_5 = _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
          } else {
            _tmp_5 = false
          }
          val _tmp_6: Boolean
          if (_tmp_5) {
            _tmp_6 = _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)
          } else {
            _tmp_6 = false
          }
          if (_tmp_6) {
            _tmpConfirmationData = null
          } else {
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfConfirmationDataActorId)
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId).toInt()
            val _tmp_11: Long
            _tmp_11 = _stmt.getLong(_columnIndexOfConfirmationDataPacketId)
            val _tmp_12: Long
            _tmp_12 = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
            val _tmp_13: ZBoxActionConfirmationType
            _tmp_13 = __ZBoxActionConfirmationType_stringToEnum(_stmt.getText(_columnIndexOfConfirmationDataConfirmationType))
            _tmpConfirmationData = ZBoxActionConfirmationData(_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13)
          }
          _result = ZBoxPackageMetadataEntity(_tmpPackageId,_tmpActionEndDateTime,_tmpMaxCountdown,_tmpConfirmationSent,_tmpConfirmationData)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Flow counterpart of getLiveMetadata with the same query and mapping. It emits null after the
   * row is deleted, and it emits again on any change to the table, even a change to another
   * package's row.
   */
  public override fun observeMetadata(packageId: Long): Flow<ZBoxPackageMetadataEntity?> {
    val _sql: String = "SELECT * FROM zbox_package_metadata WHERE package_id = ?"
    return createFlow(__db, false, arrayOf("zbox_package_metadata")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
        val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
        val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
        val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt, "metadata_actorId")
        val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt, "metadata_deviceId")
        val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt, "metadata_lockerId")
        val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt, "metadata_shipmentId")
        val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt, "metadata_packetId")
        val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt, "metadata_barcode")
        val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt, "metadata_confirmationType")
        val _result: ZBoxPackageMetadataEntity?
        if (_stmt.step()) {
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpActionEndDateTime: Long?
          if (_stmt.isNull(_columnIndexOfActionEndDateTime)) {
            _tmpActionEndDateTime = null
          } else {
            _tmpActionEndDateTime = _stmt.getLong(_columnIndexOfActionEndDateTime)
          }
          val _tmpMaxCountdown: Int?
          if (_stmt.isNull(_columnIndexOfMaxCountdown)) {
            _tmpMaxCountdown = null
          } else {
            _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
          }
          val _tmpConfirmationSent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
          _tmpConfirmationSent = _tmp != 0
          val _tmpConfirmationData: ZBoxActionConfirmationData?
          val _tmp_1: Boolean
          if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)) {
            _tmp_1 = _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
          } else {
            _tmp_1 = false
          }
          val _tmp_2: Boolean
          if (_tmp_1) {
            _tmp_2 = _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
          } else {
            _tmp_2 = false
          }
          val _tmp_3: Boolean
          if (_tmp_2) {
            _tmp_3 = _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
          } else {
            _tmp_3 = false
          }
          val _tmp_4: Boolean
          if (_tmp_3) {
            _tmp_4 = _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
          } else {
            _tmp_4 = false
          }
          val _tmp_5: Boolean
          if (_tmp_4) {
            _tmp_5 = _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
          } else {
            _tmp_5 = false
          }
          val _tmp_6: Boolean
          if (_tmp_5) {
            _tmp_6 = _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)
          } else {
            _tmp_6 = false
          }
          if (_tmp_6) {
            _tmpConfirmationData = null
          } else {
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfConfirmationDataActorId)
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId).toInt()
            val _tmp_11: Long
            _tmp_11 = _stmt.getLong(_columnIndexOfConfirmationDataPacketId)
            val _tmp_12: Long
            _tmp_12 = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
            val _tmp_13: ZBoxActionConfirmationType
            _tmp_13 = __ZBoxActionConfirmationType_stringToEnum(_stmt.getText(_columnIndexOfConfirmationDataConfirmationType))
            _tmpConfirmationData = ZBoxActionConfirmationData(_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13)
          }
          _result = ZBoxPackageMetadataEntity(_tmpPackageId,_tmpActionEndDateTime,_tmpMaxCountdown,_tmpConfirmationSent,_tmpConfirmationData)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row for this package id; deleting an id that is not present is not an error.
   */
  public override suspend fun deleteMetadata(packageId: Long) {
    val _sql: String = "DELETE FROM zbox_package_metadata WHERE package_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        // A single step runs the DELETE; it yields no rows, so its return value is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one write transaction; flows and LiveData watching the table rerun their
   * queries afterward.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM zbox_package_metadata"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Prunes old metadata whose package is gone: a row is deleted only if its action_end_time is
   * earlier than removalTime and its package_id is not an id in the packages table. Example: with
   * removalTime 1000, a row with end time 900 and package 5 is deleted if packages has no id 5 and
   * kept if it has one; a row with a NULL end time is never deleted, since NULL < 1000 is not
   * true.
   */
  public override suspend fun deleteMetadataOlderThan(removalTime: Long) {
    val _sql: String = "DELETE FROM zbox_package_metadata WHERE (action_end_time < ? AND package_id IN (SELECT package_id FROM zbox_package_metadata WHERE package_id NOT IN (SELECT id FROM packages)))"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, removalTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows still awaiting confirmation: sent flag 0 and metadata_lockerId present. Because
   * lockerId is not NULL, the all-NULL check fails for every row, so each returned entity has
   * non-null confirmation data.
   */
  public override suspend fun findMetadata(): List<ZBoxPackageMetadataEntity> {
    val _sql: String = "SELECT * FROM zbox_package_metadata WHERE NOT(confirmation_sent) AND metadata_lockerId IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
        val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
        val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
        val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
        val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt, "metadata_actorId")
        val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt, "metadata_deviceId")
        val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt, "metadata_lockerId")
        val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt, "metadata_shipmentId")
        val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt, "metadata_packetId")
        val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt, "metadata_barcode")
        val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt, "metadata_confirmationType")
        val _result: MutableList<ZBoxPackageMetadataEntity> = mutableListOf()
        // Each matching row becomes one entity; with no match the result is an empty list.
        while (_stmt.step()) {
          val _item: ZBoxPackageMetadataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpActionEndDateTime: Long?
          if (_stmt.isNull(_columnIndexOfActionEndDateTime)) {
            _tmpActionEndDateTime = null
          } else {
            _tmpActionEndDateTime = _stmt.getLong(_columnIndexOfActionEndDateTime)
          }
          val _tmpMaxCountdown: Int?
          if (_stmt.isNull(_columnIndexOfMaxCountdown)) {
            _tmpMaxCountdown = null
          } else {
            _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
          }
          val _tmpConfirmationSent: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
          _tmpConfirmationSent = _tmp != 0
          val _tmpConfirmationData: ZBoxActionConfirmationData?
          val _tmp_1: Boolean
          if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)) {
            _tmp_1 = _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
          } else {
            _tmp_1 = false
          }
          val _tmp_2: Boolean
          if (_tmp_1) {
            _tmp_2 = _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
          } else {
            _tmp_2 = false
          }
          val _tmp_3: Boolean
          if (_tmp_2) {
            _tmp_3 = _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
          } else {
            _tmp_3 = false
          }
          val _tmp_4: Boolean
          if (_tmp_3) {
            _tmp_4 = _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
          } else {
            _tmp_4 = false
          }
          val _tmp_5: Boolean
          if (_tmp_4) {
            _tmp_5 = _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
          } else {
            _tmp_5 = false
          }
          val _tmp_6: Boolean
          if (_tmp_5) {
            _tmp_6 = _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)
          } else {
            _tmp_6 = false
          }
          if (_tmp_6) {
            _tmpConfirmationData = null
          } else {
            val _tmp_7: String
            _tmp_7 = _stmt.getText(_columnIndexOfConfirmationDataActorId)
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId).toInt()
            val _tmp_11: Long
            _tmp_11 = _stmt.getLong(_columnIndexOfConfirmationDataPacketId)
            val _tmp_12: Long
            _tmp_12 = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
            val _tmp_13: ZBoxActionConfirmationType
            _tmp_13 = __ZBoxActionConfirmationType_stringToEnum(_stmt.getText(_columnIndexOfConfirmationDataConfirmationType))
            _tmpConfirmationData = ZBoxActionConfirmationData(_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13)
          }
          _item = ZBoxPackageMetadataEntity(_tmpPackageId,_tmpActionEndDateTime,_tmpMaxCountdown,_tmpConfirmationSent,_tmpConfirmationData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding an enum constant does not compile until it gets a
   * stored name here, and the reader below must then accept the same name.
   */
  private fun __ZBoxActionConfirmationType_enumToString(_value: ZBoxActionConfirmationType): String = when (_value) {
    ZBoxActionConfirmationType.PICK_UP -> "PICK_UP"
    ZBoxActionConfirmationType.DROP_OFF -> "DROP_OFF"
  }

  /**
   * Matches the stored names exactly and case-sensitively; any other text, for example pick_up,
   * throws.
   */
  private fun __ZBoxActionConfirmationType_stringToEnum(_value: String): ZBoxActionConfirmationType = when (_value) {
    "PICK_UP" -> ZBoxActionConfirmationType.PICK_UP
    "DROP_OFF" -> ZBoxActionConfirmationType.DROP_OFF
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The DAO needs no type converters because the enum and boolean mappings are done inline in
     * this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
