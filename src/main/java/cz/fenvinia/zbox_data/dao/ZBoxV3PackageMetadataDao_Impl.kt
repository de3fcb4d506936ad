/*
 * Implements the package-metadata DAO on a RoomDatabase by running SQL directly against the
 * zbox_v3_package_metadata table. Writes go through two adapters built once in init, which bind an
 * entity's fields to numbered statement slots. Reads prepare a statement, look up column indices
 * by name, step through the rows and rebuild entities, including the nested confirmation data
 * spread over the seven metadata_* columns. One-shot calls run through performSuspending, while
 * the observe methods use createFlow so their query runs again whenever the table changes. Writers
 * and readers share one column layout, so a column added to one path must be added to all of them.
 */
package cz.fenvinia.zbox_data.dao

import kotlin.reflect.KClass

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.zbox_data.model.db.ZBoxActionConfirmationDataEntity
import cz.fenvinia.zbox_data.model.db.ZBoxConfirmationTypeConverter
import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationType
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the database it is given at construction and opens no connection of its own; every method
 * runs its statement on a connection supplied by Room's helpers.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class ZBoxV3PackageMetadataDao_Impl(
    __db: RoomDatabase,
) : ZBoxV3PackageMetadataDao {
    /**
     * One converter instance is shared by both binders and by every row reader, so the number
     * written for a confirmation type is read back through the same mapping.
     */
    private val confirmationTypeConverter: ZBoxConfirmationTypeConverter =
        ZBoxConfirmationTypeConverter()

    /**
     * The database that all queries and flows run against; it is assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * Binds an entity to the INSERT OR REPLACE statement; it is built once and reused for every
     * insert call.
     */
    private val __insertAdapterOfZBoxV3PackageMetadataEntity:
        EntityInsertAdapter<ZBoxV3PackageMetadataEntity>

    /**
     * Binds an entity to the UPDATE statement, and binds the barcode a second time as the WHERE
     * key.
     */
    private val __updateAdapterOfZBoxV3PackageMetadataEntity:
        EntityDeleteOrUpdateAdapter<ZBoxV3PackageMetadataEntity>

    /**
     * Assigns the database and builds both adapters once, so each DAO instance reuses the same SQL
     * text and binding logic on every write.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfZBoxV3PackageMetadataEntity = object :
            EntityInsertAdapter<ZBoxV3PackageMetadataEntity>() {
            // OR REPLACE deletes any existing row that conflicts with the new one and writes the
            // new row in its place, matching the interface's REPLACE strategy. The eleven
            // placeholders follow the column list order, and bind() must fill them slot by slot in
            // that order.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `zbox_v3_package_metadata` (`barcode`,`action_end_time`,`max_countdown`,`confirmation_sent`,`metadata_actor_id`,`metadata_device_id`,`metadata_locker_id`,`metadata_shipment_id`,`metadata_packet_id`,`metadata_barcode`,`metadata_confirmation_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            // Slots are 1-based. Slot 1 holds the row's own barcode, which is separate from
            // metadata_barcode in slot 10; slot 10 comes from the nested confirmation data.
            protected override fun bind(statement: SQLiteStatement,
                    entity: ZBoxV3PackageMetadataEntity) {
                statement.bindLong(1, entity.barcode)
                // Nullable fields bind SQL NULL rather than a default value, so a missing end time
                // stays distinct from a stored zero.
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
                    // The statement only binds 64-bit integers, so the Int is widened here and the
                    // readers narrow it back with toInt().
                    statement.bindLong(3, _tmpMaxCountdown.toLong())
                }
                // Booleans are stored as 1 or 0; readers treat any non-zero value as true.
                val _tmpConfirmationSentValue: Int = if (entity.confirmationSent) 1 else 0
                statement.bindLong(4, _tmpConfirmationSentValue.toLong())
                val _tmpConfirmationData: ZBoxActionConfirmationDataEntity? =
                        entity.confirmationData
                // The nested confirmation data is flattened into seven metadata_* columns. Either
                // all seven get values or all seven become NULL, and the all-NULL state is what
                // the readers map back to a null confirmationData.
                if (_tmpConfirmationData != null) {
                    statement.bindText(5, _tmpConfirmationData.actorId)
                    statement.bindText(6, _tmpConfirmationData.deviceId)
                    // lockerId is an Int widened for binding; readers narrow it back with toInt().
                    statement.bindLong(7, _tmpConfirmationData.lockerId.toLong())
                    statement.bindLong(8, _tmpConfirmationData.shipmentId)
                    statement.bindText(9, _tmpConfirmationData.packetId)
                    statement.bindLong(10, _tmpConfirmationData.barcode)
                    // The enum is stored as the converter's numeric value, narrowed to Int and
                    // then widened for binding; readers reverse this with fromValue.
                    val _tmpConfirmationTypeValue: Int =
                            confirmationTypeConverter.toValue(_tmpConfirmationData.confirmationType).toInt()
                    statement.bindLong(11, _tmpConfirmationTypeValue.toLong())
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
        // Built alongside the insert adapter; calling handle() on it runs this UPDATE for one
        // entity.
        this.__updateAdapterOfZBoxV3PackageMetadataEntity = object :
            EntityDeleteOrUpdateAdapter<ZBoxV3PackageMetadataEntity>() {
            // OR ABORT stops the statement and undoes its change if a constraint fails. The target
            // row is picked by the barcode bound in slot 12.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `zbox_v3_package_metadata` SET `barcode` = ?,`action_end_time` = ?,`max_countdown` = ?,`confirmation_sent` = ?,`metadata_actor_id` = ?,`metadata_device_id` = ?,`metadata_locker_id` = ?,`metadata_shipment_id` = ?,`metadata_packet_id` = ?,`metadata_barcode` = ?,`metadata_confirmation_type` = ? WHERE `barcode` = ?"

            // Slots 1 to 11 are bound exactly as the insert binder binds them; only slot 12 is
            // extra.
            protected override fun bind(statement: SQLiteStatement,
                    entity: ZBoxV3PackageMetadataEntity) {
                statement.bindLong(1, entity.barcode)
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
                val _tmpConfirmationSentValue: Int = if (entity.confirmationSent) 1 else 0
                statement.bindLong(4, _tmpConfirmationSentValue.toLong())
                val _tmpConfirmationData: ZBoxActionConfirmationDataEntity? =
                        entity.confirmationData
                if (_tmpConfirmationData != null) {
                    statement.bindText(5, _tmpConfirmationData.actorId)
                    statement.bindText(6, _tmpConfirmationData.deviceId)
                    statement.bindLong(7, _tmpConfirmationData.lockerId.toLong())
                    statement.bindLong(8, _tmpConfirmationData.shipmentId)
                    statement.bindText(9, _tmpConfirmationData.packetId)
                    statement.bindLong(10, _tmpConfirmationData.barcode)
                    val _tmpConfirmationTypeValue: Int =
                            confirmationTypeConverter.toValue(_tmpConfirmationData.confirmationType).toInt()
                    statement.bindLong(11, _tmpConfirmationTypeValue.toLong())
                } else {
                    statement.bindNull(5)
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                }
                // The same barcode fills both slot 1 and the WHERE key, so an update never moves a
                // row to another barcode. For example, an entity with barcode 42 rewrites row 42
                // in place and leaves its barcode at 42.
                statement.bindLong(12, entity.barcode)
            }
        }
    }

    /**
     * The flags mark this call as a write that runs inside a transaction; the adapter prepares,
     * binds and steps its statement on the supplied connection.
     */
    public override suspend fun insert(packageMetadata: ZBoxV3PackageMetadataEntity): Unit =
            performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfZBoxV3PackageMetadataEntity.insert(_connection, packageMetadata)
    }

    /**
     * handle() reports how many rows matched, but the count is dropped here. Updating a barcode
     * with no stored row changes nothing and raises no error.
     */
    public override suspend fun update(packageMetadata: ZBoxV3PackageMetadataEntity): Unit =
            performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfZBoxV3PackageMetadataEntity.handle(_connection, packageMetadata)
    }

    /**
     * Emits the row whose barcode equals packageId, or null when there is none. createFlow watches
     * the whole table, so any write to zbox_v3_package_metadata, even one for another barcode,
     * runs the query again and emits again.
     */
    public override fun observePackageMetadata(packageId: Long):
            Flow<ZBoxV3PackageMetadataEntity?> {
        val _sql: String = "SELECT * FROM zbox_v3_package_metadata WHERE barcode = ?"
        // The false argument runs the query outside a transaction. The array of table names is the
        // set that triggers a rerun, so it must list every table the SQL reads.
        return createFlow(__db, false, arrayOf("zbox_v3_package_metadata")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, packageId)
                // Column indices are resolved by name once, before any row is stepped.
                // getColumnIndexOrThrow fails the query if the result lacks a column, so the table
                // schema and these names must agree.
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
                val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
                val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
                val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_actor_id")
                val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_device_id")
                val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_locker_id")
                val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_shipment_id")
                val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_packet_id")
                val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_barcode")
                val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_confirmation_type")
                val _result: ZBoxV3PackageMetadataEntity?
                if (_stmt.step()) {
                    val _tmpBarcode: Long
                    _tmpBarcode = _stmt.getLong(_columnIndexOfBarcode)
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
                        // The stored integer is narrowed to Int, matching the widening done in
                        // bind().
                        _tmpMaxCountdown = _stmt.getLong(_columnIndexOfMaxCountdown).toInt()
                    }
                    val _tmpConfirmationSent: Boolean
                    val _tmpConfirmationSentValue: Int
                    _tmpConfirmationSentValue = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
                    // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and 2
                    // would also give true.
                    _tmpConfirmationSent = _tmpConfirmationSentValue != 0
                    // confirmationData is null only when all seven metadata_* columns are NULL,
                    // which is the shape bind() writes for a null value. A row with any of them
                    // set takes the else branch and reads every column.
                    val _tmpConfirmationData: ZBoxActionConfirmationDataEntity?
                    if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
                        && _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)) {
                        _tmpConfirmationData = null
                    } else {
                        val _tmpActorId: String
                        _tmpActorId = _stmt.getText(_columnIndexOfConfirmationDataActorId)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
                        val _tmpLockerId: Int
                        _tmpLockerId = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
                        val _tmpShipmentId: Long
                        _tmpShipmentId = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId)
                        val _tmpPacketId: String
                        _tmpPacketId = _stmt.getText(_columnIndexOfConfirmationDataPacketId)
                        val _tmpDataBarcode: Long
                        _tmpDataBarcode = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
                        val _tmpConfirmationType: ZBoxV3ActionConfirmationType
                        val _tmpConfirmationTypeValue: Int
                        _tmpConfirmationTypeValue =
                                _stmt.getLong(_columnIndexOfConfirmationDataConfirmationType).toInt()
                        // The stored number is turned back into the enum by the same converter
                        // instance that was used when writing.
                        _tmpConfirmationType = confirmationTypeConverter.fromValue(_tmpConfirmationTypeValue)
                        _tmpConfirmationData =
                                ZBoxActionConfirmationDataEntity(actorId = _tmpActorId,
                            deviceId = _tmpDeviceId, lockerId = _tmpLockerId,
                            shipmentId = _tmpShipmentId, packetId = _tmpPacketId, barcode =
                                    _tmpDataBarcode, confirmationType = _tmpConfirmationType)
                    }
                    _result =
                            ZBoxV3PackageMetadataEntity(barcode = _tmpBarcode,
                        actionEndDateTime = _tmpActionEndDateTime, maxCountdown = _tmpMaxCountdown,
                        confirmationSent = _tmpConfirmationSent, confirmationData =
                                _tmpConfirmationData)
                } else {
                    _result = null
                }
                // The value returned from the lambda is what createFlow emits; the finally block
                // still closes the statement first.
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same row mapping as observePackageMetadata but reads once. The flags mark the call
     * as read-only and outside a transaction, and it returns the current row or null instead of
     * watching for changes.
     */
    public override suspend fun getByPackageId(packageId: Long): ZBoxV3PackageMetadataEntity? {
        val _sql: String = "SELECT * FROM zbox_v3_package_metadata WHERE barcode = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, packageId)
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
                val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
                val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
                val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_actor_id")
                val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_device_id")
                val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_locker_id")
                val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_shipment_id")
                val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_packet_id")
                val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_barcode")
                val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_confirmation_type")
                val _result: ZBoxV3PackageMetadataEntity?
                if (_stmt.step()) {
                    val _tmpBarcode: Long
                    _tmpBarcode = _stmt.getLong(_columnIndexOfBarcode)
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
                    val _tmpConfirmationSentValue: Int
                    _tmpConfirmationSentValue = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
                    _tmpConfirmationSent = _tmpConfirmationSentValue != 0
                    val _tmpConfirmationData: ZBoxActionConfirmationDataEntity?
                    if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
                        && _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)) {
                        _tmpConfirmationData = null
                    } else {
                        val _tmpActorId: String
                        _tmpActorId = _stmt.getText(_columnIndexOfConfirmationDataActorId)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
                        val _tmpLockerId: Int
                        _tmpLockerId = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
                        val _tmpShipmentId: Long
                        _tmpShipmentId = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId)
                        val _tmpPacketId: String
                        _tmpPacketId = _stmt.getText(_columnIndexOfConfirmationDataPacketId)
                        val _tmpDataBarcode: Long
                        _tmpDataBarcode = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
                        val _tmpConfirmationType: ZBoxV3ActionConfirmationType
                        val _tmpConfirmationTypeValue: Int
                        _tmpConfirmationTypeValue =
                                _stmt.getLong(_columnIndexOfConfirmationDataConfirmationType).toInt()
                        _tmpConfirmationType = confirmationTypeConverter.fromValue(_tmpConfirmationTypeValue)
                        _tmpConfirmationData =
                                ZBoxActionConfirmationDataEntity(actorId = _tmpActorId,
                            deviceId = _tmpDeviceId, lockerId = _tmpLockerId,
                            shipmentId = _tmpShipmentId, packetId = _tmpPacketId, barcode =
                                    _tmpDataBarcode, confirmationType = _tmpConfirmationType)
                    }
                    _result =
                            ZBoxV3PackageMetadataEntity(barcode = _tmpBarcode,
                        actionEndDateTime = _tmpActionEndDateTime, maxCountdown = _tmpMaxCountdown,
                        confirmationSent = _tmpConfirmationSent, confirmationData =
                                _tmpConfirmationData)
                } else {
                    _result = null
                }
                // The value returned here becomes the result of performSuspending once the finally
                // block has closed the statement.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row with this barcode; a barcode with no row deletes nothing and returns
     * normally.
     */
    public override suspend fun deleteByPackageId(packageId: Long) {
        val _sql: String = "DELETE FROM zbox_v3_package_metadata WHERE barcode = ?"
        // Runs as a write inside a transaction, like the other delete and the insert and update
        // calls.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, packageId)
                // A DELETE yields no rows, so a single step() runs it to completion and its return
                // value is not needed.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes rows whose action_end_time is earlier than removalTime and whose barcode is not an
     * id in the packages table. Rows with a NULL end time are never removed, because a NULL
     * compared with < is not true in SQL. With removalTime 1000, a row with end time 900 and
     * barcode 5 is deleted only if packages has no id 5. A row with end time exactly 1000 stays,
     * because the test is strict.
     */
    public override suspend fun deleteExpired(removalTime: Long) {
        val _sql: String = "DELETE FROM zbox_v3_package_metadata WHERE (action_end_time < ? AND barcode IN (SELECT barcode FROM zbox_v3_package_metadata WHERE barcode NOT IN (SELECT id FROM packages)))"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // removalTime is compared with action_end_time as a plain integer, so callers must
                // pass the same unit and origin that the stored end times use.
                _stmt.bindLong(_argIndex, removalTime)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists rows still waiting for confirmation: confirmation_sent is 0 and metadata_locker_id is
     * set. A non-null locker id fails the all-NULL check in the mapping below, so every returned
     * entity carries a non-null confirmationData.
     */
    public override suspend fun getUnsentConfirmations(): List<ZBoxV3PackageMetadataEntity> {
        val _sql: String =
                "SELECT * FROM zbox_v3_package_metadata WHERE NOT(confirmation_sent) AND metadata_locker_id IS NOT NULL"
        // Read-only and outside a transaction, like getByPackageId.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
                val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
                val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
                val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_actor_id")
                val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_device_id")
                val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_locker_id")
                val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_shipment_id")
                val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_packet_id")
                val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_barcode")
                val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_confirmation_type")
                // Rows are collected in the order SQLite returns them; when nothing matches, the
                // result is an empty list, not null.
                val _result: MutableList<ZBoxV3PackageMetadataEntity> = mutableListOf()
                // step() moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: ZBoxV3PackageMetadataEntity
                    val _tmpBarcode: Long
                    _tmpBarcode = _stmt.getLong(_columnIndexOfBarcode)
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
                    val _tmpConfirmationSentValue: Int
                    _tmpConfirmationSentValue = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
                    _tmpConfirmationSent = _tmpConfirmationSentValue != 0
                    val _tmpConfirmationData: ZBoxActionConfirmationDataEntity?
                    if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
                        && _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)) {
                        _tmpConfirmationData = null
                    } else {
                        val _tmpActorId: String
                        _tmpActorId = _stmt.getText(_columnIndexOfConfirmationDataActorId)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
                        val _tmpLockerId: Int
                        _tmpLockerId = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
                        val _tmpShipmentId: Long
                        _tmpShipmentId = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId)
                        val _tmpPacketId: String
                        _tmpPacketId = _stmt.getText(_columnIndexOfConfirmationDataPacketId)
                        val _tmpDataBarcode: Long
                        _tmpDataBarcode = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
                        val _tmpConfirmationType: ZBoxV3ActionConfirmationType
                        val _tmpConfirmationTypeValue: Int
                        _tmpConfirmationTypeValue =
                                _stmt.getLong(_columnIndexOfConfirmationDataConfirmationType).toInt()
                        _tmpConfirmationType = confirmationTypeConverter.fromValue(_tmpConfirmationTypeValue)
                        _tmpConfirmationData =
                                ZBoxActionConfirmationDataEntity(actorId = _tmpActorId,
                            deviceId = _tmpDeviceId, lockerId = _tmpLockerId,
                            shipmentId = _tmpShipmentId, packetId = _tmpPacketId, barcode =
                                    _tmpDataBarcode, confirmationType = _tmpConfirmationType)
                    }
                    _item =
                            ZBoxV3PackageMetadataEntity(barcode = _tmpBarcode,
                        actionEndDateTime = _tmpActionEndDateTime, maxCountdown = _tmpMaxCountdown,
                        confirmationSent = _tmpConfirmationSent, confirmationData =
                                _tmpConfirmationData)
                    _result.add(_item)
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the whole table as a list and emits again after any write to it; an empty table emits
     * an empty list.
     */
    public override fun observeAllPackageMetadata(): Flow<List<ZBoxV3PackageMetadataEntity>>
            {
        val _sql: String = "SELECT * FROM zbox_v3_package_metadata "
        // Like the single-row flow, this reruns on any change to the table, and each run builds a
        // new list from scratch.
        return createFlow(__db, false, arrayOf("zbox_v3_package_metadata")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfActionEndDateTime: Int = getColumnIndexOrThrow(_stmt, "action_end_time")
                val _columnIndexOfMaxCountdown: Int = getColumnIndexOrThrow(_stmt, "max_countdown")
                val _columnIndexOfConfirmationSent: Int = getColumnIndexOrThrow(_stmt, "confirmation_sent")
                val _columnIndexOfConfirmationDataActorId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_actor_id")
                val _columnIndexOfConfirmationDataDeviceId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_device_id")
                val _columnIndexOfConfirmationDataLockerId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_locker_id")
                val _columnIndexOfConfirmationDataShipmentId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_shipment_id")
                val _columnIndexOfConfirmationDataPacketId: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_packet_id")
                val _columnIndexOfConfirmationDataBarcode: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_barcode")
                val _columnIndexOfConfirmationDataConfirmationType: Int = getColumnIndexOrThrow(_stmt,
                        "metadata_confirmation_type")
                val _result: MutableList<ZBoxV3PackageMetadataEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ZBoxV3PackageMetadataEntity
                    val _tmpBarcode: Long
                    _tmpBarcode = _stmt.getLong(_columnIndexOfBarcode)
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
                    val _tmpConfirmationSentValue: Int
                    _tmpConfirmationSentValue = _stmt.getLong(_columnIndexOfConfirmationSent).toInt()
                    _tmpConfirmationSent = _tmpConfirmationSentValue != 0
                    val _tmpConfirmationData: ZBoxActionConfirmationDataEntity?
                    if (_stmt.isNull(_columnIndexOfConfirmationDataActorId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataDeviceId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataLockerId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataShipmentId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataPacketId)
                        && _stmt.isNull(_columnIndexOfConfirmationDataBarcode)
                        && _stmt.isNull(_columnIndexOfConfirmationDataConfirmationType)) {
                        _tmpConfirmationData = null
                    } else {
                        val _tmpActorId: String
                        _tmpActorId = _stmt.getText(_columnIndexOfConfirmationDataActorId)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfConfirmationDataDeviceId)
                        val _tmpLockerId: Int
                        _tmpLockerId = _stmt.getLong(_columnIndexOfConfirmationDataLockerId).toInt()
                        val _tmpShipmentId: Long
                        _tmpShipmentId = _stmt.getLong(_columnIndexOfConfirmationDataShipmentId)
                        val _tmpPacketId: String
                        _tmpPacketId = _stmt.getText(_columnIndexOfConfirmationDataPacketId)
                        val _tmpDataBarcode: Long
                        _tmpDataBarcode = _stmt.getLong(_columnIndexOfConfirmationDataBarcode)
                        val _tmpConfirmationType: ZBoxV3ActionConfirmationType
                        val _tmpConfirmationTypeValue: Int
                        _tmpConfirmationTypeValue =
                                _stmt.getLong(_columnIndexOfConfirmationDataConfirmationType).toInt()
                        _tmpConfirmationType = confirmationTypeConverter.fromValue(_tmpConfirmationTypeValue)
                        _tmpConfirmationData =
                                ZBoxActionConfirmationDataEntity(actorId = _tmpActorId,
                            deviceId = _tmpDeviceId, lockerId = _tmpLockerId,
                            shipmentId = _tmpShipmentId, packetId = _tmpPacketId, barcode =
                                    _tmpDataBarcode, confirmationType = _tmpConfirmationType)
                    }
                    _item =
                            ZBoxV3PackageMetadataEntity(barcode = _tmpBarcode,
                        actionEndDateTime = _tmpActionEndDateTime, maxCountdown = _tmpMaxCountdown,
                        confirmationSent = _tmpConfirmationSent, confirmationData =
                                _tmpConfirmationData)
                    _result.add(_item)
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty read-only list typed for this entity.
         */
        public fun getEmptyList(): List<ZBoxV3PackageMetadataEntity> = emptyList()

        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
